/*
 * Holds integer resource identifiers in static nested holder classes, one per resource kind, along
 * with Styleable arrays of identifiers and small index constants. Callers only read static fields,
 * because every constructor here is private and nothing is ever instantiated. Most fields are
 * compile-time constants, but some are blank finals assigned in a static initializer, which runs
 * when their nested class is first initialized. Styleable arrays repeat Attr values literally, so
 * changing an Attr value means also changing each array entry that holds it.
 */
package app.ui.res;

public final class ResourceIds {
	/**
	 * The private constructor blocks instantiation; the nested holders use the same pattern.
	 */
	private ResourceIds() {}

	public static final class Anim {
		private Anim() {}

		public static final int a = 2130771996;
	}

	/**
	 * These values reappear verbatim inside Styleable arrays; for example, Attr.a is entry 1 of
	 * both Styleable.a and Styleable.E0.
	 */
	public static final class Attr {
		private Attr() {}

		public static final int A = 2130969315;
		public static final int B = 2130969357;
		public static final int C = 2130969358;
		public static final int D = 2130969359;
		public static final int E = 2130969360;
		public static final int F = 2130969376;
		public static final int G = 2130969490;
		public static final int H = 2130969556;
		public static final int I = 2130969661;
		public static final int J = 2130969671;
		public static final int a = 2130968576;
		public static final int b = 2130968622;
		public static final int c = 2130968632;
		public static final int d = 2130968906;
		public static final int e = 2130968907;
		public static final int f = 2130968913;
		public static final int g = 2130968920;
		public static final int h = 2130968963;
		public static final int i = 2130968972;
		public static final int j = 2130969021;
		public static final int k = 2130969023;
		public static final int l = 2130969024;
		public static final int m = 2130969025;
		public static final int n = 2130969026;
		public static final int o = 2130969027;
		public static final int p = 2130969028;
		public static final int q = 2130969030;
		public static final int r = 2130969031;
		public static final int s = 2130969032;
		public static final int t = 2130969041;
		public static final int u = 2130969042;
		public static final int v = 2130969043;
		public static final int w = 2130969133;
		public static final int x = 2130969269;
		public static final int y = 2130969281;
		public static final int z = 2130969304;
	}

	public static final class Color {
		private Color() {}

		public static final int a = 2131099927;
		public static final int b = 2131099928;
		public static final int c = 2131099955;
		public static final int d = 2131099958;
	}

	/**
	 * There are two runs of consecutive values: a through g, and h through v.
	 */
	public static final class Dimen {
		private Dimen() {}

		public static final int a = 2131165271;
		public static final int b = 2131165272;
		public static final int c = 2131165273;
		public static final int d = 2131165274;
		public static final int e = 2131165275;
		public static final int f = 2131165276;
		public static final int g = 2131165277;
		public static final int h = 2131165607;
		public static final int i = 2131165608;
		public static final int j = 2131165609;
		public static final int k = 2131165610;
		public static final int l = 2131165611;
		public static final int m = 2131165612;
		public static final int n = 2131165613;
		public static final int o = 2131165614;
		public static final int p = 2131165615;
		public static final int q = 2131165616;
		public static final int r = 2131165617;
		public static final int s = 2131165618;
		public static final int t = 2131165619;
		public static final int u = 2131165620;
		public static final int v = 2131165621;
	}

	public static final class Drawable {
		private Drawable() {}

		public static final int a = 2131231387;
		public static final int b = 2131231388;
		public static final int c = 2131231389;
		public static final int d = 2131231390;
		public static final int e = 2131231391;
		public static final int f = 2131231392;
		public static final int g = 2131231393;
		public static final int h = 2131231397;
		public static final int i = 2131231398;
		public static final int j = 2131231399;
		public static final int k = 2131231400;
		public static final int l = 2131231401;
	}

	/**
	 * Id mixes initialized constants with blank finals (P, W, g0, h0, i0) that get their values in
	 * the static block below.
	 */
	public static final class Id {
		private Id() {}

		public static final int A = 2131361843;
		public static final int B = 2131361844;
		public static final int C = 2131361845;
		public static final int D = 2131361846;
		public static final int E = 2131361847;
		public static final int F = 2131361848;
		public static final int G = 2131361849;
		public static final int H = 2131361865;
		public static final int I = 2131361870;
		public static final int J = 2131361872;
		public static final int K = 2131361883;
		public static final int L = 2131361885;
		public static final int M = 2131361906;
		public static final int N = 2131361925;
		public static final int O = 2131362020;
		/**
		 * Because P is a blank final, it is not a constant expression, so it cannot serve as a
		 * switch case label, and other classes read it at runtime instead of having its value
		 * inlined.
		 */
		public static final int P;
		public static final int Q = 2131362087;
		public static final int R = 2131362229;
		public static final int S = 2131362231;
		public static final int T = 2131362281;
		public static final int U = 2131362282;
		public static final int V = 2131362298;
		public static final int W;
		public static final int X = 2131362305;
		public static final int Y = 2131362450;
		public static final int Z = 2131362451;
		public static final int a = 2131361817;
		public static final int a0 = 2131362602;
		public static final int b = 2131361818;
		public static final int b0 = 2131362604;
		public static final int c = 2131361819;
		public static final int c0 = 2131362620;
		public static final int d = 2131361820;
		public static final int d0 = 2131362621;
		public static final int e = 2131361821;
		public static final int e0 = 2131362623;
		public static final int f = 2131361822;
		public static final int f0 = 2131362624;
		public static final int g = 2131361823;
		public static final int g0;
		public static final int h = 2131361824;
		public static final int h0;
		public static final int i = 2131361825;
		public static final int i0;
		public static final int j = 2131361826;
		public static final int j0 = 2131362679;
		public static final int k = 2131361827;
		public static final int k0 = 2131362680;
		public static final int l = 2131361828;
		public static final int l0 = 2131362842;
		public static final int m = 2131361829;
		public static final int m0 = 2131362843;
		public static final int n = 2131361830;
		public static final int n0 = 2131362844;
		public static final int o = 2131361831;
		public static final int o0 = 2131362845;
		public static final int p = 2131361832;
		public static final int p0 = 2131362849;
		public static final int q = 2131361833;
		public static final int q0 = 2131362851;
		public static final int r = 2131361834;
		public static final int r0 = 2131362852;
		public static final int s = 2131361835;
		public static final int s0 = 2131362853;
		public static final int t = 2131361836;
		public static final int t0 = 2131362882;
		public static final int u = 2131361837;
		public static final int u0 = 2131362883;
		public static final int v = 2131361838;
		public static final int v0 = 2131362906;
		public static final int w = 2131361839;
		public static final int w0 = 2131362907;
		public static final int x = 2131361840;
		public static final int x0 = 2131363187;
		public static final int y = 2131361841;
		public static final int z = 2131361842;

		static {
			// Java requires each blank final to be assigned exactly once here; dropping or
			// duplicating any of these five assignments is a compile error.
			P = 2131362086;
			W = 2131362300;
			g0 = 2131362658;
			h0 = 2131362662;
			i0 = 2131362663;
		}
	}

	/**
	 * Inside ResourceIds, this nested Integer shadows java.lang.Integer, so code here that means
	 * the boxed type must write it fully qualified.
	 */
	public static final class Integer {
		private Integer() {}

		public static final int a = 2131427359;
	}

	public static final class Layout {
		private Layout() {}

		public static final int a = 2131558447;
		/**
		 * b is a blank final; the static block below fills it, so like Id.P it is not a
		 * compile-time constant.
		 */
		public static final int b;
		public static final int c = 2131558713;
		public static final int d = 2131558714;
		public static final int e = 2131558721;
		public static final int f = 2131558722;
		public static final int g = 2131558726;
		public static final int h = 2131558727;

		static {
			b = 2131558475;
		}
	}

	/**
	 * Inside ResourceIds, this nested String shadows java.lang.String, so any text-typed
	 * declaration added to this file must use the qualified name.
	 */
	public static final class String {
		private String() {}

		/**
		 * a, b, d and f are blank finals assigned in the static block, while c, e and g are
		 * constants.
		 */
		public static final int a;
		public static final int b;
		public static final int c = 2131951922;
		public static final int d;
		public static final int e = 2131952123;
		public static final int f;
		public static final int g = 2131952177;

		static {
			a = 2131951920;
			b = 2131951921;
			d = 2131952086;
			f = 2131952142;
		}
	}

	public static final class Style {
		private Style() {}

		public static final int a = 2132017614;
		public static final int b = 2132017615;
		public static final int c = 2132017617;
		public static final int d = 2132017620;
		public static final int e = 2132017622;
		public static final int f = 2132017865;
		public static final int g = 2132017866;
	}

	/**
	 * Styleable pairs int arrays of attribute identifiers with int index constants that name
	 * positions within those arrays. The arrays combine Attr values with other values that have no
	 * constant in this file.
	 */
	public static final class Styleable {
		private Styleable() {}

		public static final int A = 2;
		public static final int A0 = 0;
		public static final int B = 3;
		public static final int B0 = 1;
		public static final int C = 4;
		public static final int C0 = 2;
		public static final int D = 5;
		public static final int D0 = 3;
		public static final int E = 6;
		public static final int F0 = 0;
		public static final int G = 0;
		public static final int G0 = 1;
		public static final int H = 1;
		public static final int H0 = 2;
		public static final int I = 2;
		public static final int I0 = 3;
		public static final int J = 3;
		public static final int K = 4;
		public static final int K0 = 0;
		public static final int L = 5;
		public static final int M = 6;
		public static final int M0 = 0;
		public static final int N = 7;
		public static final int O = 8;
		public static final int O0 = 0;
		public static final int P = 9;
		public static final int Q0 = 0;
		public static final int R = 0;
		public static final int S = 1;
		public static final int S0 = 0;
		public static final int T = 2;
		public static final int T0 = 1;
		public static final int V = 0;
		public static final int W = 1;
		public static final int Y = 0;
		public static final int a0 = 0;
		public static final int b = 0;
		public static final int b0 = 1;
		public static final int c = 1;
		public static final int c0 = 2;
		public static final int d = 2;
		public static final int d0 = 3;
		public static final int e = 3;
		public static final int e0 = 4;
		public static final int f = 4;
		public static final int f0 = 5;
		public static final int g0 = 6;
		public static final int h = 0;
		public static final int h0 = 7;
		public static final int i = 1;
		public static final int i0 = 8;
		public static final int j = 2;
		public static final int j0 = 9;
		public static final int k0 = 10;
		public static final int l = 0;
		public static final int l0 = 11;
		public static final int n = 0;
		public static final int n0 = 0;
		public static final int o0 = 1;
		/**
		 * p is a blank final; it receives 0 in the static block, which means it is read at runtime
		 * rather than inlined.
		 */
		public static final int p;
		public static final int q0 = 0;
		public static final int r = 0;
		public static final int r0 = 1;
		public static final int s = 1;
		public static final int s0 = 2;
		public static final int t0 = 3;
		public static final int u = 0;
		public static final int u0 = 4;
		public static final int v = 1;
		public static final int v0 = 5;
		public static final int w = 2;
		public static final int w0 = 6;
		public static final int x0 = 7;
		public static final int y = 0;
		public static final int y0 = 8;
		public static final int z = 1;
		public static final int[] a;
		public static final int[] g;
		public static final int[] k;
		public static final int[] m;
		public static final int[] o;
		public static final int[] q;
		public static final int[] t;
		public static final int[] x;
		public static final int[] F;
		public static final int[] Q;
		public static final int[] U;
		public static final int[] X;
		public static final int[] Z;
		public static final int[] m0;
		public static final int[] p0;
		public static final int[] z0;
		public static final int[] E0;
		public static final int[] J0;
		public static final int[] L0;
		public static final int[] N0;
		public static final int[] P0;
		public static final int[] R0;

		static {
			// Order inside each array matters, since the index constants address entries by
			// position; reordering an array shifts every position after the change.
			p = 0;
			// a has five entries: one value with no constant here, then Attr.a, Attr.d, Attr.e and
			// Attr.H, which fills indices 0 through 4.
			a = new int[]{16842755, 2130968576, 2130968906, 2130968907, 2130969556};
			// g ends with Attr.b, after two values that have no constant here.
			g = new int[]{16843173, 16843551, 2130968622};
			// k and X each hold the same single value but are separate array objects; likewise m
			// and o each hold only Attr.y.
			k = new int[]{16842755};
			m = new int[]{2130969281};
			o = new int[]{2130969281};
			// q holds Attr.y at index 0 and Attr.F at index 1.
			q = new int[]{2130969281, 2130969376};
			// t holds Attr.u, Attr.v and Attr.y, in that order.
			t = new int[]{2130969042, 2130969043, 2130969281};
			// x holds seven consecutive values; the first six equal Attr.k through Attr.p.
			x = new int[]{2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029};
			// F begins with five values that have no constant here, then continues with Attr.j,
			// Attr.q, Attr.r, Attr.s and Attr.I at indices 5 through 9.
			F = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969021, 2130969030, 2130969031, 2130969032, 2130969661};
			Q = new int[]{16842755, 16842960, 16842961};
			U = new int[]{16842755, 16842961};
			X = new int[]{16842755};
			// Z holds twelve values with no Attr counterpart, so its valid indices run from 0 to
			// 11.
			Z = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
			m0 = new int[]{16843173, 16844052};
			// p0 begins with one value that has no constant here, then lists Attr.g, h, i, w, B,
			// C, D and E at indices 1 through 8.
			p0 = new int[]{16842960, 2130968920, 2130968963, 2130968972, 2130969133, 2130969357, 2130969358, 2130969359, 2130969360};
			// z0 ends with Attr.c and Attr.A at indices 2 and 3.
			z0 = new int[]{16842755, 16843245, 2130968632, 2130969315};
			// E0 holds one value with no constant here, then Attr.a, Attr.x and Attr.J.
			E0 = new int[]{16844014, 2130968576, 2130969269, 2130969671};
			// J0, L0, N0 and P0 each wrap a single Attr value (G, z, f and t respectively), so
			// index 0 is their only valid position.
			J0 = new int[]{2130969490};
			L0 = new int[]{2130969304};
			N0 = new int[]{2130968913};
			P0 = new int[]{2130969041};
			// None of R0's entries has an Attr counterpart in this file.
			R0 = new int[]{16842753, 16842960};
		}
	}
}
