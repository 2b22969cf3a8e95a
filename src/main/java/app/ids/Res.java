/*
 * Gathers the program's resource identifiers as int constants, sorted into nested holder classes
 * whose names give the kind of each id. Nothing here runs logic or changes at run time: other code
 * only reads the fields, and the one initialization step is the JVM building the StyleableIds
 * arrays when that class is first used. Within each holder every value shares the same upper 16
 * bits, so an id's holder can be read from its hex name, for example 0x7F03 for LayoutIds and
 * 0x7F14 for ThemeIds. StyleableIds ties its int arrays to index constants that give the position
 * of one id inside one array, so the arrays and their indices must change together.
 */
package app.ids;

// Resource identifiers; each constant is named after its hexadecimal resource id.
public final class Res {

 /**
  * Private and the only constructor of Res, so the outer class is never instantiated; together
  * with final it leaves Res as a plain namespace for the nested holders.
  */
 private Res() {}

      /**
       * Every value here has the upper 16 bits 0x7F03, and each name is the hex form of its own
       * literal: 0x7F030000 is 0x7F000000 (2130706432) plus 0x30000 (196608), which gives
       * 2130903040. Editing a literal without renaming the field, or the reverse, breaks the
       * naming rule that the whole file follows.
       */
      public static final class LayoutIds {
           /**
            * Each nested holder repeats this private constructor, so none of them can be
            * instantiated and all of their members are reached statically.
            */
           private LayoutIds() {}
          /**
           * A static final int with a constant initializer is a compile-time constant, so javac
           * copies the number into every class that reads it; after a value changes, every class
           * that uses it must be recompiled or it keeps the old number.
           */
          public static final int RES_7F030000 = 2130903040;
          public static final int RES_7F030001 = 2130903041;
      }

      /**
       * Attribute ids, all with upper bits 0x7F04, listed in rising order with gaps; a gap such as
       * 0x7F040027 to 0x7F04002E only means no constant is declared here for the ids between.
       */
      public static final class AttrIds {
           private AttrIds() {}
          /**
           * 0x7F040026 is 2130706432 + 0x40000 (262144) + 0x26 (38) = 2130968614. The StyleableIds
           * arrays repeat these literals instead of naming the fields, so a value changed here
           * must also be changed in every array that holds it.
           */
          public static final int RES_7F040026 = 2130968614;
          public static final int RES_7F040027 = 2130968615;
          public static final int RES_7F04002E = 2130968622;
          public static final int RES_7F040034 = 2130968628;
          public static final int RES_7F040043 = 2130968643;
          public static final int RES_7F04004D = 2130968653;
          public static final int RES_7F040054 = 2130968660;
          public static final int RES_7F040055 = 2130968661;
          public static final int RES_7F04007B = 2130968699;
          public static final int RES_7F040108 = 2130968840;
          public static final int RES_7F040154 = 2130968916;
          public static final int RES_7F0401A2 = 2130968994;
          public static final int RES_7F0401A3 = 2130968995;
          public static final int RES_7F0401A4 = 2130968996;
          public static final int RES_7F0401A5 = 2130968997;
          public static final int RES_7F0401A6 = 2130968998;
          public static final int RES_7F0401A7 = 2130968999;
          public static final int RES_7F0401BD = 2130969021;
          public static final int RES_7F0401BF = 2130969023;
          public static final int RES_7F0401C0 = 2130969024;
          public static final int RES_7F0401C1 = 2130969025;
          public static final int RES_7F0401C2 = 2130969026;
          public static final int RES_7F0401C3 = 2130969027;
          public static final int RES_7F0401C4 = 2130969028;
          /**
           * The run jumps from 0x7F0401C4 to 0x7F0401C6; the id 0x7F0401C5 (2130969029) has no
           * constant here, yet it sits at index 6 of StyleableIds.ATTRS_7F0401BF_7.
           */
          public static final int RES_7F0401C6 = 2130969030;
          public static final int RES_7F0401C7 = 2130969031;
          public static final int RES_7F0401C8 = 2130969032;
          public static final int RES_7F0401E3 = 2130969059;
          public static final int RES_7F0401E4 = 2130969060;
          public static final int RES_7F040221 = 2130969121;
          public static final int RES_7F040231 = 2130969137;
          public static final int RES_7F04030A = 2130969354;
          public static final int RES_7F04030B = 2130969355;
          public static final int RES_7F04030C = 2130969356;
          public static final int RES_7F04032A = 2130969386;
          public static final int RES_7F04032F = 2130969391;
          public static final int RES_7F040332 = 2130969394;
          public static final int RES_7F040333 = 2130969395;
          public static final int RES_7F040334 = 2130969396;
          public static final int RES_7F040349 = 2130969417;
          public static final int RES_7F04034A = 2130969418;
          public static final int RES_7F04034B = 2130969419;
          public static final int RES_7F04034C = 2130969420;
          public static final int RES_7F04034D = 2130969421;
          public static final int RES_7F04036F = 2130969455;
          public static final int RES_7F040372 = 2130969458;
          public static final int RES_7F040373 = 2130969459;
          public static final int RES_7F040374 = 2130969460;
          public static final int RES_7F040375 = 2130969461;
          public static final int RES_7F040376 = 2130969462;
          public static final int RES_7F040377 = 2130969463;
          public static final int RES_7F040378 = 2130969464;
          public static final int RES_7F040379 = 2130969465;
          public static final int RES_7F04037B = 2130969467;
          public static final int RES_7F04038A = 2130969482;
          public static final int RES_7F040390 = 2130969488;
          public static final int RES_7F0403B1 = 2130969521;
          public static final int RES_7F04040D = 2130969613;
          public static final int RES_7F04042B = 2130969643;
          public static final int RES_7F04043D = 2130969661;
          public static final int RES_7F040446 = 2130969670;
          public static final int RES_7F04044B = 2130969675;
          public static final int RES_7F04044C = 2130969676;
      }

      /**
       * Dimension ids, upper bits 0x7F06; for example 0x7F06001F = 2130706432 + 0x60000 (393216) +
       * 31 = 2131099679.
       */
      public static final class DimenIds {
           private DimenIds() {}
          public static final int RES_7F06001F = 2131099679;
          public static final int RES_7F060020 = 2131099680;
          public static final int RES_7F060099 = 2131099801;
          public static final int RES_7F06009A = 2131099802;
          public static final int RES_7F06009B = 2131099803;
          public static final int RES_7F06009C = 2131099804;
          public static final int RES_7F06009D = 2131099805;
          public static final int RES_7F06009E = 2131099806;
          public static final int RES_7F06009F = 2131099807;
          public static final int RES_7F0600A0 = 2131099808;
          public static final int RES_7F060117 = 2131099927;
          public static final int RES_7F060118 = 2131099928;
          public static final int RES_7F060119 = 2131099929;
          /**
           * The names step from 0x119 to 0x120, which looks adjacent but is a hex jump of 7 (281
           * to 288), so the literal goes from 2131099929 to 2131099936 and not to 2131099930.
           */
          public static final int RES_7F060120 = 2131099936;
          public static final int RES_7F060133 = 2131099955;
          public static final int RES_7F060135 = 2131099957;
          public static final int RES_7F060136 = 2131099958;
      }

      /**
       * Drawable ids, upper bits 0x7F07; 0x7F070057 = 2130706432 + 0x70000 (458752) + 87 =
       * 2131165271, and from there each following constant up to 0x7F0700B6 adds one.
       */
      public static final class DrawableIds {
           private DrawableIds() {}
          public static final int RES_7F070057 = 2131165271;
          public static final int RES_7F070058 = 2131165272;
          public static final int RES_7F070059 = 2131165273;
          public static final int RES_7F07005A = 2131165274;
          public static final int RES_7F07005B = 2131165275;
          public static final int RES_7F07005C = 2131165276;
          public static final int RES_7F07005D = 2131165277;
          public static final int RES_7F070091 = 2131165329;
          public static final int RES_7F070092 = 2131165330;
          public static final int RES_7F070093 = 2131165331;
          public static final int RES_7F070094 = 2131165332;
          public static final int RES_7F070095 = 2131165333;
          public static final int RES_7F070096 = 2131165334;
          public static final int RES_7F070097 = 2131165335;
          public static final int RES_7F070098 = 2131165336;
          public static final int RES_7F070099 = 2131165337;
          public static final int RES_7F07009A = 2131165338;
          public static final int RES_7F07009B = 2131165339;
          public static final int RES_7F07009C = 2131165340;
          public static final int RES_7F07009D = 2131165341;
          public static final int RES_7F07009E = 2131165342;
          public static final int RES_7F07009F = 2131165343;
          public static final int RES_7F0700A0 = 2131165344;
          public static final int RES_7F0700A1 = 2131165345;
          public static final int RES_7F0700A2 = 2131165346;
          public static final int RES_7F0700A3 = 2131165347;
          public static final int RES_7F0700A4 = 2131165348;
          public static final int RES_7F0700A5 = 2131165349;
          public static final int RES_7F0700A6 = 2131165350;
          public static final int RES_7F0700A7 = 2131165351;
          public static final int RES_7F0700A8 = 2131165352;
          public static final int RES_7F0700A9 = 2131165353;
          public static final int RES_7F0700AA = 2131165354;
          public static final int RES_7F0700AB = 2131165355;
          public static final int RES_7F0700AC = 2131165356;
          public static final int RES_7F0700AD = 2131165357;
          public static final int RES_7F0700AE = 2131165358;
          public static final int RES_7F0700AF = 2131165359;
          public static final int RES_7F0700B0 = 2131165360;
          public static final int RES_7F0700B1 = 2131165361;
          public static final int RES_7F0700B2 = 2131165362;
          public static final int RES_7F0700B3 = 2131165363;
          public static final int RES_7F0700B4 = 2131165364;
          public static final int RES_7F0700B5 = 2131165365;
          public static final int RES_7F0700B6 = 2131165366;
          /**
           * The run skips from 0x7F0700B6 to 0x7F0700BE, seven ids with no constant here, so the
           * decimal value jumps by 8, from 2131165366 to 2131165374.
           */
          public static final int RES_7F0700BE = 2131165374;
          public static final int RES_7F0700BF = 2131165375;
          public static final int RES_7F0700C0 = 2131165376;
          /**
           * A second block starts at 0x7F0701A7 (2131165607) and runs up by one to 0x7F0701B5;
           * nothing here lies between 0x7F0700C0 and this block.
           */
          public static final int RES_7F0701A7 = 2131165607;
          public static final int RES_7F0701A8 = 2131165608;
          public static final int RES_7F0701A9 = 2131165609;
          public static final int RES_7F0701AA = 2131165610;
          public static final int RES_7F0701AB = 2131165611;
          public static final int RES_7F0701AC = 2131165612;
          public static final int RES_7F0701AD = 2131165613;
          public static final int RES_7F0701AE = 2131165614;
          public static final int RES_7F0701AF = 2131165615;
          public static final int RES_7F0701B0 = 2131165616;
          public static final int RES_7F0701B1 = 2131165617;
          public static final int RES_7F0701B2 = 2131165618;
          public static final int RES_7F0701B3 = 2131165619;
          public static final int RES_7F0701B4 = 2131165620;
          public static final int RES_7F0701B5 = 2131165621;
      }

      /**
       * View ids, upper bits 0x7F08, the longest unbroken run in the file: 0x7F0800FC (2131230972)
       * up to 0x7F08014A, each one more than the last.
       */
      public static final class IdIds {
           private IdIds() {}
          public static final int RES_7F0800FC = 2131230972;
          public static final int RES_7F0800FD = 2131230973;
          public static final int RES_7F0800FE = 2131230974;
          public static final int RES_7F0800FF = 2131230975;
          /**
           * The hex name rolls from 0xFF to 0x100 at this point, but the decimal value still rises
           * by exactly one (2131230975 to 2131230976), so the order is by value and not by the
           * length of the name.
           */
          public static final int RES_7F080100 = 2131230976;
          public static final int RES_7F080101 = 2131230977;
          public static final int RES_7F080102 = 2131230978;
          public static final int RES_7F080103 = 2131230979;
          public static final int RES_7F080104 = 2131230980;
          public static final int RES_7F080105 = 2131230981;
          public static final int RES_7F080106 = 2131230982;
          public static final int RES_7F080107 = 2131230983;
          public static final int RES_7F080108 = 2131230984;
          public static final int RES_7F080109 = 2131230985;
          public static final int RES_7F08010A = 2131230986;
          public static final int RES_7F08010B = 2131230987;
          public static final int RES_7F08010C = 2131230988;
          public static final int RES_7F08010D = 2131230989;
          public static final int RES_7F08010E = 2131230990;
          public static final int RES_7F08010F = 2131230991;
          public static final int RES_7F080110 = 2131230992;
          public static final int RES_7F080111 = 2131230993;
          public static final int RES_7F080112 = 2131230994;
          public static final int RES_7F080113 = 2131230995;
          public static final int RES_7F080114 = 2131230996;
          public static final int RES_7F080115 = 2131230997;
          public static final int RES_7F080116 = 2131230998;
          public static final int RES_7F080117 = 2131230999;
          public static final int RES_7F080118 = 2131231000;
          public static final int RES_7F080119 = 2131231001;
          public static final int RES_7F08011A = 2131231002;
          public static final int RES_7F08011B = 2131231003;
          public static final int RES_7F08011C = 2131231004;
          public static final int RES_7F08011D = 2131231005;
          public static final int RES_7F08011E = 2131231006;
          public static final int RES_7F08011F = 2131231007;
          public static final int RES_7F080120 = 2131231008;
          public static final int RES_7F080121 = 2131231009;
          public static final int RES_7F080122 = 2131231010;
          public static final int RES_7F080123 = 2131231011;
          public static final int RES_7F080124 = 2131231012;
          public static final int RES_7F080125 = 2131231013;
          public static final int RES_7F080126 = 2131231014;
          public static final int RES_7F080127 = 2131231015;
          public static final int RES_7F080128 = 2131231016;
          public static final int RES_7F080129 = 2131231017;
          public static final int RES_7F08012A = 2131231018;
          public static final int RES_7F08012B = 2131231019;
          public static final int RES_7F08012C = 2131231020;
          public static final int RES_7F08012D = 2131231021;
          public static final int RES_7F08012E = 2131231022;
          public static final int RES_7F08012F = 2131231023;
          public static final int RES_7F080130 = 2131231024;
          public static final int RES_7F080131 = 2131231025;
          public static final int RES_7F080132 = 2131231026;
          public static final int RES_7F080133 = 2131231027;
          public static final int RES_7F080134 = 2131231028;
          public static final int RES_7F080135 = 2131231029;
          public static final int RES_7F080136 = 2131231030;
          public static final int RES_7F080137 = 2131231031;
          public static final int RES_7F080138 = 2131231032;
          public static final int RES_7F080139 = 2131231033;
          public static final int RES_7F08013A = 2131231034;
          public static final int RES_7F08013B = 2131231035;
          public static final int RES_7F08013C = 2131231036;
          public static final int RES_7F08013D = 2131231037;
          public static final int RES_7F08013E = 2131231038;
          public static final int RES_7F08013F = 2131231039;
          public static final int RES_7F080140 = 2131231040;
          public static final int RES_7F080141 = 2131231041;
          public static final int RES_7F080142 = 2131231042;
          public static final int RES_7F080143 = 2131231043;
          public static final int RES_7F080144 = 2131231044;
          public static final int RES_7F080145 = 2131231045;
          public static final int RES_7F080146 = 2131231046;
          public static final int RES_7F080147 = 2131231047;
          public static final int RES_7F080148 = 2131231048;
          public static final int RES_7F080149 = 2131231049;
          public static final int RES_7F08014A = 2131231050;
          /**
           * A second block starts here; 0x29B − 0x14A = 337, which matches 2131231387 −
           * 2131231050, so each name and its literal stay in step across the jump.
           */
          public static final int RES_7F08029B = 2131231387;
          public static final int RES_7F08029C = 2131231388;
          public static final int RES_7F08029D = 2131231389;
          public static final int RES_7F08029E = 2131231390;
          public static final int RES_7F08029F = 2131231391;
          public static final int RES_7F0802A0 = 2131231392;
          public static final int RES_7F0802A1 = 2131231393;
          /**
           * 0x7F0802A2 to 0x7F0802A4 have no constant here, so the value steps from 2131231393 to
           * 2131231397.
           */
          public static final int RES_7F0802A5 = 2131231397;
          public static final int RES_7F0802A6 = 2131231398;
          public static final int RES_7F0802A7 = 2131231399;
          public static final int RES_7F0802A8 = 2131231400;
          public static final int RES_7F0802A9 = 2131231401;
      }

      /**
       * Holds a single integer-resource id with upper bits 0x7F09.
       */
      public static final class IntegerIds {
           private IntegerIds() {}
          /**
           * Entry 0 of its kind: 0x7F090000 = 2130706432 + 0x90000 (589824) = 2131296256, with no
           * low bits set.
           */
          public static final int RES_7F090000 = 2131296256;
      }

      /**
       * String ids, upper bits 0x7F0A; 0x7F0A0019 = 2130706432 + 0xA0000 (655360) + 25 =
       * 2131361817. The largest and most scattered holder, with long runs broken by single ids.
       */
      public static final class StringIds {
           private StringIds() {}
          public static final int RES_7F0A0019 = 2131361817;
          public static final int RES_7F0A001A = 2131361818;
          public static final int RES_7F0A001B = 2131361819;
          public static final int RES_7F0A001C = 2131361820;
          public static final int RES_7F0A001D = 2131361821;
          public static final int RES_7F0A001E = 2131361822;
          public static final int RES_7F0A001F = 2131361823;
          public static final int RES_7F0A0020 = 2131361824;
          public static final int RES_7F0A0021 = 2131361825;
          public static final int RES_7F0A0022 = 2131361826;
          public static final int RES_7F0A0023 = 2131361827;
          public static final int RES_7F0A0024 = 2131361828;
          public static final int RES_7F0A0025 = 2131361829;
          public static final int RES_7F0A0026 = 2131361830;
          public static final int RES_7F0A0027 = 2131361831;
          public static final int RES_7F0A0028 = 2131361832;
          public static final int RES_7F0A0029 = 2131361833;
          public static final int RES_7F0A002A = 2131361834;
          public static final int RES_7F0A002B = 2131361835;
          public static final int RES_7F0A002C = 2131361836;
          public static final int RES_7F0A002D = 2131361837;
          public static final int RES_7F0A002E = 2131361838;
          public static final int RES_7F0A002F = 2131361839;
          public static final int RES_7F0A0030 = 2131361840;
          public static final int RES_7F0A0031 = 2131361841;
          public static final int RES_7F0A0032 = 2131361842;
          public static final int RES_7F0A0033 = 2131361843;
          public static final int RES_7F0A0034 = 2131361844;
          public static final int RES_7F0A0035 = 2131361845;
          public static final int RES_7F0A0036 = 2131361846;
          public static final int RES_7F0A0037 = 2131361847;
          public static final int RES_7F0A0038 = 2131361848;
          public static final int RES_7F0A0039 = 2131361849;
          public static final int RES_7F0A003A = 2131361850;
          /**
           * The first run ends at 0x7F0A003A; from here the constants are spread out, for example
           * 0x049, 0x04E and 0x050, so neighbours no longer differ by one.
           */
          public static final int RES_7F0A0049 = 2131361865;
          public static final int RES_7F0A004E = 2131361870;
          public static final int RES_7F0A0050 = 2131361872;
          public static final int RES_7F0A005B = 2131361883;
          public static final int RES_7F0A005D = 2131361885;
          public static final int RES_7F0A0067 = 2131361895;
          public static final int RES_7F0A0072 = 2131361906;
          public static final int RES_7F0A0085 = 2131361925;
          public static final int RES_7F0A0087 = 2131361927;
          public static final int RES_7F0A00CE = 2131361998;
          public static final int RES_7F0A00D1 = 2131362001;
          public static final int RES_7F0A00E4 = 2131362020;
          public static final int RES_7F0A0127 = 2131362087;
          public static final int RES_7F0A014D = 2131362125;
          public static final int RES_7F0A0165 = 2131362149;
          public static final int RES_7F0A0166 = 2131362150;
          public static final int RES_7F0A0167 = 2131362151;
          /**
           * Start of a second unbroken run, 0x7F0A0165 to 0x7F0A0195, 49 ids that each add one to
           * the last.
           */
          public static final int RES_7F0A0168 = 2131362152;
          public static final int RES_7F0A0169 = 2131362153;
          public static final int RES_7F0A016A = 2131362154;
          public static final int RES_7F0A016B = 2131362155;
          public static final int RES_7F0A016C = 2131362156;
          public static final int RES_7F0A016D = 2131362157;
          public static final int RES_7F0A016E = 2131362158;
          public static final int RES_7F0A016F = 2131362159;
          public static final int RES_7F0A0170 = 2131362160;
          public static final int RES_7F0A0171 = 2131362161;
          public static final int RES_7F0A0172 = 2131362162;
          public static final int RES_7F0A0173 = 2131362163;
          public static final int RES_7F0A0174 = 2131362164;
          public static final int RES_7F0A0175 = 2131362165;
          public static final int RES_7F0A0176 = 2131362166;
          public static final int RES_7F0A0177 = 2131362167;
          public static final int RES_7F0A0178 = 2131362168;
          public static final int RES_7F0A0179 = 2131362169;
          public static final int RES_7F0A017A = 2131362170;
          public static final int RES_7F0A017B = 2131362171;
          public static final int RES_7F0A017C = 2131362172;
          public static final int RES_7F0A017D = 2131362173;
          public static final int RES_7F0A017E = 2131362174;
          public static final int RES_7F0A017F = 2131362175;
          public static final int RES_7F0A0180 = 2131362176;
          public static final int RES_7F0A0181 = 2131362177;
          public static final int RES_7F0A0182 = 2131362178;
          public static final int RES_7F0A0183 = 2131362179;
          public static final int RES_7F0A0184 = 2131362180;
          public static final int RES_7F0A0185 = 2131362181;
          public static final int RES_7F0A0186 = 2131362182;
          public static final int RES_7F0A0187 = 2131362183;
          public static final int RES_7F0A0188 = 2131362184;
          public static final int RES_7F0A0189 = 2131362185;
          public static final int RES_7F0A018A = 2131362186;
          public static final int RES_7F0A018B = 2131362187;
          public static final int RES_7F0A018C = 2131362188;
          public static final int RES_7F0A018D = 2131362189;
          public static final int RES_7F0A018E = 2131362190;
          public static final int RES_7F0A018F = 2131362191;
          public static final int RES_7F0A0190 = 2131362192;
          public static final int RES_7F0A0191 = 2131362193;
          public static final int RES_7F0A0192 = 2131362194;
          public static final int RES_7F0A0193 = 2131362195;
          public static final int RES_7F0A0194 = 2131362196;
          public static final int RES_7F0A0195 = 2131362197;
          public static final int RES_7F0A01A1 = 2131362209;
          public static final int RES_7F0A01A6 = 2131362214;
          public static final int RES_7F0A01AA = 2131362218;
          public static final int RES_7F0A01AB = 2131362219;
          public static final int RES_7F0A01B5 = 2131362229;
          public static final int RES_7F0A01E9 = 2131362281;
          public static final int RES_7F0A01EA = 2131362282;
          public static final int RES_7F0A01FA = 2131362298;
          public static final int RES_7F0A0201 = 2131362305;
          public static final int RES_7F0A0203 = 2131362307;
          public static final int RES_7F0A0292 = 2131362450;
          public static final int RES_7F0A0293 = 2131362451;
          public static final int RES_7F0A02F8 = 2131362552;
          public static final int RES_7F0A02F9 = 2131362553;
          public static final int RES_7F0A0332 = 2131362610;
          public static final int RES_7F0A033B = 2131362619;
          public static final int RES_7F0A033C = 2131362620;
          public static final int RES_7F0A033D = 2131362621;
          public static final int RES_7F0A033F = 2131362623;
          public static final int RES_7F0A0340 = 2131362624;
          public static final int RES_7F0A0377 = 2131362679;
          public static final int RES_7F0A0378 = 2131362680;
          public static final int RES_7F0A03F9 = 2131362809;
          public static final int RES_7F0A0409 = 2131362825;
          public static final int RES_7F0A040E = 2131362830;
          public static final int RES_7F0A041A = 2131362842;
          public static final int RES_7F0A041B = 2131362843;
          public static final int RES_7F0A041C = 2131362844;
          public static final int RES_7F0A041D = 2131362845;
          public static final int RES_7F0A0421 = 2131362849;
          public static final int RES_7F0A0423 = 2131362851;
          public static final int RES_7F0A0424 = 2131362852;
          public static final int RES_7F0A0425 = 2131362853;
          public static final int RES_7F0A0442 = 2131362882;
          public static final int RES_7F0A0443 = 2131362883;
          public static final int RES_7F0A0452 = 2131362898;
          public static final int RES_7F0A045A = 2131362906;
          public static final int RES_7F0A045B = 2131362907;
          /**
           * The last three string ids lie far above the rest: 0x567 is 1383, giving 2131361792 +
           * 1383 = 2131363175.
           */
          public static final int RES_7F0A0567 = 2131363175;
          public static final int RES_7F0A0582 = 2131363202;
          public static final int RES_7F0A0589 = 2131363209;
      }

      /**
       * Boolean ids, upper bits 0x7F0B; 0x7F0B0004 = 2130706432 + 0xB0000 (720896) + 4 =
       * 2131427332.
       */
      public static final class BoolIds {
           private BoolIds() {}
          public static final int RES_7F0B0004 = 2131427332;
          public static final int RES_7F0B0009 = 2131427337;
          public static final int RES_7F0B000A = 2131427338;
          public static final int RES_7F0B001F = 2131427359;
      }

      /**
       * Color ids, upper bits 0x7F0D; 0x7F0D002F = 2130706432 + 0xD0000 (851968) + 47 =
       * 2131558447, followed by a run of eleven from 0x04C to 0x056.
       */
      public static final class ColorIds {
           private ColorIds() {}
          public static final int RES_7F0D002F = 2131558447;
          public static final int RES_7F0D004C = 2131558476;
          public static final int RES_7F0D004D = 2131558477;
          public static final int RES_7F0D004E = 2131558478;
          public static final int RES_7F0D004F = 2131558479;
          public static final int RES_7F0D0050 = 2131558480;
          public static final int RES_7F0D0051 = 2131558481;
          public static final int RES_7F0D0052 = 2131558482;
          public static final int RES_7F0D0053 = 2131558483;
          public static final int RES_7F0D0054 = 2131558484;
          public static final int RES_7F0D0055 = 2131558485;
          public static final int RES_7F0D0056 = 2131558486;
          /**
           * A second color run starts at 0x139 (313), giving 2131558400 + 313 = 2131558713, and
           * continues by one up to 0x147.
           */
          public static final int RES_7F0D0139 = 2131558713;
          public static final int RES_7F0D013A = 2131558714;
          public static final int RES_7F0D013B = 2131558715;
          public static final int RES_7F0D013C = 2131558716;
          public static final int RES_7F0D013D = 2131558717;
          public static final int RES_7F0D013E = 2131558718;
          public static final int RES_7F0D013F = 2131558719;
          public static final int RES_7F0D0140 = 2131558720;
          public static final int RES_7F0D0141 = 2131558721;
          public static final int RES_7F0D0142 = 2131558722;
          public static final int RES_7F0D0143 = 2131558723;
          public static final int RES_7F0D0144 = 2131558724;
          public static final int RES_7F0D0145 = 2131558725;
          public static final int RES_7F0D0146 = 2131558726;
          public static final int RES_7F0D0147 = 2131558727;
      }

      /**
       * Menu ids, upper bits 0x7F11; 0x7F11000B = 2130706432 + 0x110000 (1114112) + 11 =
       * 2131820555.
       */
      public static final class MenuIds {
           private MenuIds() {}
          public static final int RES_7F11000B = 2131820555;
          public static final int RES_7F11000C = 2131820556;
      }

      /**
       * Style ids, upper bits 0x7F13; one run from 0x7F1300D0 (2131951824) to 0x7F130102, each
       * value one more than the last.
       */
      public static final class StyleIds {
           private StyleIds() {}
          public static final int RES_7F1300D0 = 2131951824;
          public static final int RES_7F1300D1 = 2131951825;
          public static final int RES_7F1300D2 = 2131951826;
          public static final int RES_7F1300D3 = 2131951827;
          public static final int RES_7F1300D4 = 2131951828;
          public static final int RES_7F1300D5 = 2131951829;
          public static final int RES_7F1300D6 = 2131951830;
          public static final int RES_7F1300D7 = 2131951831;
          public static final int RES_7F1300D8 = 2131951832;
          public static final int RES_7F1300D9 = 2131951833;
          public static final int RES_7F1300DA = 2131951834;
          public static final int RES_7F1300DB = 2131951835;
          public static final int RES_7F1300DC = 2131951836;
          public static final int RES_7F1300DD = 2131951837;
          public static final int RES_7F1300DE = 2131951838;
          public static final int RES_7F1300DF = 2131951839;
          public static final int RES_7F1300E0 = 2131951840;
          public static final int RES_7F1300E1 = 2131951841;
          public static final int RES_7F1300E2 = 2131951842;
          public static final int RES_7F1300E3 = 2131951843;
          public static final int RES_7F1300E4 = 2131951844;
          public static final int RES_7F1300E5 = 2131951845;
          public static final int RES_7F1300E6 = 2131951846;
          public static final int RES_7F1300E7 = 2131951847;
          public static final int RES_7F1300E8 = 2131951848;
          public static final int RES_7F1300E9 = 2131951849;
          public static final int RES_7F1300EA = 2131951850;
          public static final int RES_7F1300EB = 2131951851;
          public static final int RES_7F1300EC = 2131951852;
          public static final int RES_7F1300ED = 2131951853;
          public static final int RES_7F1300EE = 2131951854;
          public static final int RES_7F1300EF = 2131951855;
          public static final int RES_7F1300F0 = 2131951856;
          public static final int RES_7F1300F1 = 2131951857;
          public static final int RES_7F1300F2 = 2131951858;
          public static final int RES_7F1300F3 = 2131951859;
          public static final int RES_7F1300F4 = 2131951860;
          public static final int RES_7F1300F5 = 2131951861;
          public static final int RES_7F1300F6 = 2131951862;
          public static final int RES_7F1300F7 = 2131951863;
          public static final int RES_7F1300F8 = 2131951864;
          public static final int RES_7F1300F9 = 2131951865;
          public static final int RES_7F1300FA = 2131951866;
          public static final int RES_7F1300FB = 2131951867;
          public static final int RES_7F1300FC = 2131951868;
          public static final int RES_7F1300FD = 2131951869;
          public static final int RES_7F1300FE = 2131951870;
          public static final int RES_7F1300FF = 2131951871;
          public static final int RES_7F130100 = 2131951872;
          public static final int RES_7F130101 = 2131951873;
          public static final int RES_7F130102 = 2131951874;
          /**
           * The only style id outside the run: 0x231 − 0x102 = 303, matching 2131952177 −
           * 2131951874.
           */
          public static final int RES_7F130231 = 2131952177;
      }

      /**
       * Theme ids, upper bits 0x7F14; 0x7F14011B = 2130706432 + 0x140000 (1310720) + 283 =
       * 2132017435.
       */
      public static final class ThemeIds {
           private ThemeIds() {}
          public static final int RES_7F14011B = 2132017435;
          public static final int RES_7F14011C = 2132017436;
          public static final int RES_7F14011D = 2132017437;
          public static final int RES_7F14011E = 2132017438;
          public static final int RES_7F14011F = 2132017439;
          public static final int RES_7F140120 = 2132017440;
          public static final int RES_7F140121 = 2132017441;
          public static final int RES_7F140122 = 2132017442;
          public static final int RES_7F140123 = 2132017443;
          public static final int RES_7F140124 = 2132017444;
          /**
           * Declared out of sequence, between 0x124 and 0x125; the value 2132017462 still matches
           * the name. Fields are found by name, so declaration order has no effect, and sorting by
           * value would place this one after 0x7F140135.
           */
          public static final int RES_7F140136 = 2132017462;
          public static final int RES_7F140125 = 2132017445;
          public static final int RES_7F140126 = 2132017446;
          public static final int RES_7F140127 = 2132017447;
          public static final int RES_7F140128 = 2132017448;
          public static final int RES_7F140129 = 2132017449;
          public static final int RES_7F14012A = 2132017450;
          public static final int RES_7F14012B = 2132017451;
          public static final int RES_7F14012C = 2132017452;
          public static final int RES_7F14012D = 2132017453;
          public static final int RES_7F14012E = 2132017454;
          public static final int RES_7F14012F = 2132017455;
          public static final int RES_7F140130 = 2132017456;
          public static final int RES_7F140131 = 2132017457;
          public static final int RES_7F140132 = 2132017458;
          public static final int RES_7F140133 = 2132017459;
          public static final int RES_7F140134 = 2132017460;
          public static final int RES_7F140135 = 2132017461;
          public static final int RES_7F140137 = 2132017463;
          public static final int RES_7F140138 = 2132017464;
          public static final int RES_7F140139 = 2132017465;
          public static final int RES_7F14013A = 2132017466;
          public static final int RES_7F14013B = 2132017467;
          /**
           * A second block from 0x7F1401CE (2132017614) to 0x7F1401D7, each one more than the
           * last.
           */
          public static final int RES_7F1401CE = 2132017614;
          public static final int RES_7F1401CF = 2132017615;
          public static final int RES_7F1401D0 = 2132017616;
          public static final int RES_7F1401D1 = 2132017617;
          public static final int RES_7F1401D2 = 2132017618;
          public static final int RES_7F1401D3 = 2132017619;
          public static final int RES_7F1401D4 = 2132017620;
          public static final int RES_7F1401D5 = 2132017621;
          public static final int RES_7F1401D6 = 2132017622;
          public static final int RES_7F1401D7 = 2132017623;
          /**
           * 0x7F1402CA = 2132017866 is the largest value in the file and still below
           * Integer.MAX_VALUE (2147483647); an upper byte of 0x7F keeps every id positive, while
           * an id at 0x80000000 or above could not be written as a positive decimal int literal.
           */
          public static final int RES_7F1402C9 = 2132017865;
          public static final int RES_7F1402CA = 2132017866;
      }

      // Attribute arrays are named after their first attribute id and their length;
      // each index constant is named after its array and the attribute it points to.
      public static final class StyleableIds {
           /**
            * In every array the ids appear in ascending numeric order, and each index constant
            * equals the position of its named id in its named array. Arrays and indices are
            * interleaved in declaration order. That does no harm, because the indices are
            * compile-time constants and no array initializer reads another field.
            */
           private StyleableIds() {}

           /**
            * One element, 0x7F040332 = 2130969394, the same number as AttrIds.RES_7F040332; its
            * only index constant, ATTRS_7F040332_1_7F040332, is 0.
            */
           public static final int[] ATTRS_7F040332_1 = { 2130969394 };
          /**
           * Worked case: ATTRS_7F0401BF_7 holds 0x1BF, 0x1C0, 0x1C1, 0x1C2, 0x1C3 and on, so
           * 0x7F0401C3 is found at position 4.
           */
          public static final int ATTRS_7F0401BF_7_7F0401C3 = 4;
          /**
           * An index fits only the array named in its prefix. Position 21 holds 0x7F040378 in
           * ATTRS_7F040026_25, but 0x7F040376 in ATTRS_7F040026_28 and 0x7F04034B in
           * ATTRS_7F040026_36, so pairing an index with the wrong array silently reads another
           * attribute.
           */
          public static final int ATTRS_7F040026_25_7F040378 = 21;
          public static final int ATTRS_7F040026_28_7F040027 = 1;
          public static final int ATTRS_7F040026_36_7F04036F = 24;
          public static final int ATTRS_7F0401BF_7_7F0401C4 = 5;
          public static final int ATTRS_7F040026_25_7F04040D = 22;
          public static final int ATTRS_7F040026_28_7F040034 = 2;
          public static final int ATTRS_7F040026_36_7F040376 = 25;
          /**
           * Points at 2130969029 (0x7F0401C5), the one id in ATTRS_7F0401BF_7 with no AttrIds
           * constant, so this index and the array are the only way the file refers to it.
           */
          public static final int ATTRS_7F0401BF_7_7F0401C5 = 6;
          public static final int ATTRS_7F040026_25_7F04042B = 23;
          public static final int ATTRS_7F040026_28_7F040054 = 3;
          public static final int ATTRS_7F040026_36_7F040377 = 26;
           /**
            * Both entries lie below the 0x7F range: 16843173 = 0x010101A5 and 16844052 =
            * 0x01010514. Neither has an AttrIds constant, so arrays like this one are the only
            * places in the file where such ids appear.
            */
           public static final int[] ATTRS_010101A5_2 = { 16843173, 16844052 };
          public static final int ATTRS_7F040026_25_7F040446 = 24;
          public static final int ATTRS_7F040026_28_7F040055 = 4;
          public static final int ATTRS_7F040026_36_7F040378 = 27;
           /**
            * The largest array, 36 ids: exactly the 32 of ATTRS_7F040026_32 plus 0x034, 0x054,
            * 0x377 and 0x379. The extra entries shift positions, so 0x7F040055 is at 3 in the
            * 32-entry array but at 5 here, and the two index sets cannot be swapped.
            */
           public static final int[] ATTRS_7F040026_36 = { 2130968614, 2130968615, 2130968628, 2130968643, 2130968660, 2130968661, 2130968699, 2130968840, 2130968916, 2130968999, 2130969059, 2130969060, 2130969121, 2130969354, 2130969355, 2130969356, 2130969391, 2130969394, 2130969396, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969455, 2130969462, 2130969463, 2130969464, 2130969465, 2130969467, 2130969521, 2130969613, 2130969643, 2130969670, 2130969675, 2130969676 };
          /**
           * Ids below the 0x7F range sort first, so the array's own first id, 0x01010532 (16842752
           * + 1330 = 16844082), sits at position 0.
           */
          public static final int ATTRS_01010532_10_01010532 = 0;
           /**
            * Mixes two ids below the 0x7F range with 0x7F04002E (2130968622,
            * AttrIds.RES_7F04002E); ascending order puts the 0x7F id last, at index 2.
            */
           public static final int[] ATTRS_010101A5_3 = { 16843173, 16843551, 2130968622 };
          public static final int ATTRS_7F040026_28_7F04007B = 5;
          public static final int ATTRS_7F040026_36_7F040379 = 28;
          public static final int ATTRS_01010532_10_01010533 = 1;
          public static final int ATTRS_7F040026_32_7F040026 = 0;
          public static final int ATTRS_7F040026_28_7F040108 = 6;
          public static final int ATTRS_7F040026_36_7F04037B = 29;
          public static final int ATTRS_01010532_10_0101053F = 2;
           /**
            * Five ids below the 0x7F range (0x532, 0x533, 0x53F, 0x56F, 0x570) take positions 0 to
            * 4, and five AttrIds values (0x1BD, 0x1C6, 0x1C7, 0x1C8, 0x43D) follow at 5 to 9.
            */
           public static final int[] ATTRS_01010532_10 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969021, 2130969030, 2130969031, 2130969032, 2130969661 };
          public static final int ATTRS_7F040026_32_7F040027 = 1;
          public static final int ATTRS_7F040026_28_7F0401A7 = 7;
          public static final int ATTRS_7F040026_36_7F0403B1 = 30;
           /**
            * Not a subset of the 36-entry array: it holds 0x372 to 0x375, which that array lacks.
            * Adding 0x034, 0x377 and 0x379 to these 25 ids gives exactly ATTRS_7F040026_28.
            */
           public static final int[] ATTRS_7F040026_25 = { 2130968614, 2130968615, 2130968660, 2130968661, 2130968699, 2130968840, 2130968999, 2130969354, 2130969355, 2130969391, 2130969396, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969464, 2130969613, 2130969643, 2130969670 };
           /**
            * Shares its first two ids with every ATTRS_7F040026 array but then takes 0x043 at
            * position 2, where the 25- and 28-entry arrays hold 0x054 and 0x034.
            */
           public static final int[] ATTRS_7F040026_32 = { 2130968614, 2130968615, 2130968643, 2130968661, 2130968699, 2130968840, 2130968916, 2130968999, 2130969059, 2130969060, 2130969121, 2130969354, 2130969355, 2130969356, 2130969391, 2130969394, 2130969396, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969455, 2130969462, 2130969464, 2130969467, 2130969521, 2130969613, 2130969643, 2130969670, 2130969675, 2130969676 };
           /**
            * Every one of these 14 ids also appears in the 25-, 28- and 36-entry arrays, but not
            * in the 32-entry one, which lacks 0x054; positions still differ, for example
            * 0x7F04030A is at 5 here and at 7 in the 25-entry array.
            */
           public static final int[] ATTRS_7F040026_14 = { 2130968614, 2130968615, 2130968660, 2130968661, 2130968699, 2130969354, 2130969355, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969643, 2130969670 };
          public static final int ATTRS_01010532_10_0101056F = 3;
           /**
            * Three ids below the 0x7F range (0x0C4, 0x0EB, 0x0F1) at positions 0 to 2, then nine
            * AttrIds values, with the five consecutive ids 0x1A2 to 0x1A6 at positions 3 to 7.
            */
           public static final int[] ATTRS_010100C4_12 = { 16842948, 16842987, 16842993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969137, 2130969395, 2130969482, 2130969488 };
          public static final int ATTRS_7F040026_32_7F040043 = 2;
          public static final int ATTRS_7F040026_28_7F04030A = 8;
          public static final int ATTRS_7F040026_36_7F04040D = 31;
          public static final int ATTRS_01010532_10_01010570 = 4;
          public static final int ATTRS_7F040026_32_7F040055 = 3;
          public static final int ATTRS_7F040026_28_7F04030B = 9;
          public static final int ATTRS_7F040026_36_7F04042B = 32;
           /**
            * All twelve ids lie below the 0x7F range and none has a constant in AttrIds; for
            * example 16843265 is 16842752 + 513, that is 0x01010201, and sits at index 6.
            */
           public static final int[] ATTRS_0101019D_12 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
          public static final int ATTRS_01010532_10_7F0401BD = 5;
          public static final int ATTRS_7F040026_32_7F04007B = 4;
          public static final int ATTRS_7F040026_28_7F04032F = 10;
          public static final int ATTRS_7F040026_36_7F040446 = 33;
          public static final int ATTRS_01010532_10_7F0401C6 = 6;
          public static final int ATTRS_7F040026_32_7F040108 = 5;
          public static final int ATTRS_7F040026_28_7F040334 = 11;
          public static final int ATTRS_7F040026_36_7F04044B = 34;
          public static final int ATTRS_01010532_10_7F0401C7 = 7;
          public static final int ATTRS_7F040026_32_7F040154 = 6;
          public static final int ATTRS_7F040026_28_7F040349 = 12;
          public static final int ATTRS_7F040026_36_7F04044C = 35;
          public static final int ATTRS_01010532_10_7F0401C8 = 8;
          public static final int ATTRS_7F040026_32_7F0401A7 = 7;
          public static final int ATTRS_7F040026_28_7F04034A = 13;
          public static final int ATTRS_01010532_10_7F04043D = 9;
          public static final int ATTRS_7F040026_32_7F0401E3 = 8;
          public static final int ATTRS_7F040026_28_7F04034B = 14;
          public static final int ATTRS_7F040026_32_7F0401E4 = 9;
          public static final int ATTRS_7F040026_28_7F04034C = 15;
           /**
            * Seven consecutive ids, 0x7F0401BF to 0x7F0401C5, so each index is the low byte minus
            * 0xBF: 0x1C3 − 0x1BF = 4 and 0x1C5 − 0x1BF = 6.
            */
           public static final int[] ATTRS_7F0401BF_7 = { 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029 };
          public static final int ATTRS_0101019D_12_0101019D = 0;
          public static final int ATTRS_7F040026_32_7F040221 = 10;
          public static final int ATTRS_7F040026_28_7F04034D = 16;
          public static final int ATTRS_0101019D_12_0101019E = 1;
          public static final int ATTRS_7F040026_32_7F04030A = 11;
          public static final int ATTRS_7F040026_28_7F040372 = 17;
          public static final int ATTRS_0101019D_12_010101A1 = 2;
          public static final int ATTRS_7F040026_32_7F04030B = 12;
          public static final int ATTRS_7F040026_28_7F040373 = 18;
          public static final int ATTRS_0101019D_12_010101A2 = 3;
          public static final int ATTRS_7F040026_32_7F04030C = 13;
          public static final int ATTRS_7F040026_28_7F040374 = 19;
          public static final int ATTRS_0101019D_12_010101A3 = 4;
          public static final int ATTRS_7F040026_32_7F04032F = 14;
          public static final int ATTRS_7F040026_28_7F040375 = 20;
          public static final int ATTRS_0101019D_12_010101A4 = 5;
          public static final int ATTRS_7F040026_32_7F040332 = 15;
          public static final int ATTRS_7F040026_28_7F040376 = 21;
           /**
            * Contains every id of ATTRS_7F040026_25 in the same relative order, with 0x034
            * inserted at 2 and 0x377 and 0x379 at 22 and 24, so indices past position 1 differ
            * between the two arrays.
            */
           public static final int[] ATTRS_7F040026_28 = { 2130968614, 2130968615, 2130968628, 2130968660, 2130968661, 2130968699, 2130968840, 2130968999, 2130969354, 2130969355, 2130969391, 2130969396, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969613, 2130969643, 2130969670 };
          public static final int ATTRS_0101019D_12_01010201 = 6;
          public static final int ATTRS_7F040026_32_7F040334 = 16;
          public static final int ATTRS_7F040026_28_7F040377 = 22;
          public static final int ATTRS_0101019D_12_0101020B = 7;
          public static final int ATTRS_7F040026_32_7F040349 = 17;
          public static final int ATTRS_7F040026_28_7F040378 = 23;
          public static final int ATTRS_0101019D_12_01010510 = 8;
          public static final int ATTRS_7F040026_32_7F04034A = 18;
          public static final int ATTRS_7F040026_28_7F040379 = 24;
          public static final int ATTRS_0101019D_12_01010511 = 9;
          public static final int ATTRS_7F040026_32_7F04034B = 19;
          public static final int ATTRS_7F040026_28_7F04040D = 25;
          public static final int ATTRS_0101019D_12_01010512 = 10;
          public static final int ATTRS_7F040026_32_7F04034C = 20;
          public static final int ATTRS_7F040026_28_7F04042B = 26;
          public static final int ATTRS_0101019D_12_01010513 = 11;
          public static final int ATTRS_7F040026_32_7F04034D = 21;
          public static final int ATTRS_7F040026_28_7F040446 = 27;
          /**
           * The single element of ATTRS_7F040332_1 is at 0; any other index would throw
           * ArrayIndexOutOfBoundsException on that array.
           */
          public static final int ATTRS_7F040332_1_7F040332 = 0;
          public static final int ATTRS_7F040026_32_7F04036F = 22;
          /**
           * 0x010101A5 heads both ATTRS_010101A5_2 and ATTRS_010101A5_3, so it has index 0 in
           * each, while the second positions hold different ids (0x514 and 0x31F).
           */
          public static final int ATTRS_010101A5_2_010101A5 = 0;
          public static final int ATTRS_7F040026_32_7F040376 = 23;
          /**
           * First of the 36 index constants for ATTRS_7F040026_36; between them they cover each
           * position 0 to 35 once, though they are spread through the class.
           */
          public static final int ATTRS_7F040026_36_7F040026 = 0;
          public static final int ATTRS_010101A5_3_010101A5 = 0;
          public static final int ATTRS_010101A5_2_01010514 = 1;
          public static final int ATTRS_7F040026_32_7F040378 = 24;
          public static final int ATTRS_7F040026_36_7F040027 = 1;
          public static final int ATTRS_010101A5_3_0101031F = 1;
          public static final int ATTRS_7F040026_32_7F04037B = 25;
          public static final int ATTRS_7F040026_36_7F040034 = 2;
          public static final int ATTRS_010101A5_3_7F04002E = 2;
          public static final int ATTRS_7F040026_25_7F040026 = 0;
          public static final int ATTRS_7F040026_32_7F0403B1 = 26;
          public static final int ATTRS_7F040026_36_7F040043 = 3;
          public static final int ATTRS_7F040026_25_7F040027 = 1;
          public static final int ATTRS_7F040026_32_7F04040D = 27;
          public static final int ATTRS_7F040026_36_7F040054 = 4;
          public static final int ATTRS_7F040026_14_7F040026 = 0;
          public static final int ATTRS_7F040026_25_7F040054 = 2;
          public static final int ATTRS_7F040026_32_7F04042B = 28;
          public static final int ATTRS_7F040026_36_7F040055 = 5;
          public static final int ATTRS_7F040026_14_7F040027 = 1;
          public static final int ATTRS_7F040026_25_7F040055 = 3;
          public static final int ATTRS_7F040026_32_7F040446 = 29;
          public static final int ATTRS_7F040026_36_7F04007B = 6;
          public static final int ATTRS_7F040026_14_7F040054 = 2;
          public static final int ATTRS_7F040026_25_7F04007B = 4;
          public static final int ATTRS_7F040026_32_7F04044B = 30;
          public static final int ATTRS_7F040026_36_7F040108 = 7;
          public static final int ATTRS_7F040026_14_7F040055 = 3;
          public static final int ATTRS_7F040026_25_7F040108 = 5;
          public static final int ATTRS_7F040026_32_7F04044C = 31;
          public static final int ATTRS_7F040026_36_7F040154 = 8;
          public static final int ATTRS_7F040026_14_7F04007B = 4;
          public static final int ATTRS_7F040026_25_7F0401A7 = 6;
          public static final int ATTRS_7F040026_36_7F0401A7 = 9;
          public static final int ATTRS_7F040026_14_7F04030A = 5;
          public static final int ATTRS_7F040026_25_7F04030A = 7;
          /**
           * 0x010100C4 (16842752 + 196 = 16842948) is the smallest id in ATTRS_010100C4_12 and so
           * takes position 0.
           */
          public static final int ATTRS_010100C4_12_010100C4 = 0;
          public static final int ATTRS_7F040026_36_7F0401E3 = 10;
          public static final int ATTRS_7F040026_14_7F04030B = 6;
          public static final int ATTRS_7F040026_25_7F04030B = 8;
          public static final int ATTRS_010100C4_12_010100EB = 1;
          public static final int ATTRS_7F040026_36_7F0401E4 = 11;
          public static final int ATTRS_7F040026_14_7F040349 = 7;
          public static final int ATTRS_7F040026_25_7F04032F = 9;
          public static final int ATTRS_010100C4_12_010100F1 = 2;
          public static final int ATTRS_7F040026_36_7F040221 = 12;
          public static final int ATTRS_7F040026_14_7F04034A = 8;
          public static final int ATTRS_7F040026_25_7F040334 = 10;
          public static final int ATTRS_010100C4_12_7F0401A2 = 3;
          public static final int ATTRS_7F040026_36_7F04030A = 13;
          public static final int ATTRS_7F040026_14_7F04034B = 9;
          public static final int ATTRS_7F040026_25_7F040349 = 11;
          public static final int ATTRS_010100C4_12_7F0401A3 = 4;
          public static final int ATTRS_7F040026_36_7F04030B = 14;
          public static final int ATTRS_7F040026_14_7F04034C = 10;
          public static final int ATTRS_7F040026_25_7F04034A = 12;
          public static final int ATTRS_010100C4_12_7F0401A4 = 5;
          public static final int ATTRS_7F040026_36_7F04030C = 15;
          public static final int ATTRS_7F040026_14_7F04034D = 11;
          public static final int ATTRS_7F040026_25_7F04034B = 13;
          public static final int ATTRS_010100C4_12_7F0401A5 = 6;
          public static final int ATTRS_7F040026_36_7F04032F = 16;
          public static final int ATTRS_7F040026_14_7F04042B = 12;
          public static final int ATTRS_7F040026_25_7F04034C = 14;
          public static final int ATTRS_010100C4_12_7F0401A6 = 7;
          public static final int ATTRS_7F040026_36_7F040332 = 17;
          public static final int ATTRS_7F040026_14_7F040446 = 13;
          public static final int ATTRS_7F040026_25_7F04034D = 15;
          public static final int ATTRS_010100C4_12_7F040231 = 8;
          public static final int ATTRS_7F040026_36_7F040334 = 18;
          public static final int ATTRS_7F040026_25_7F040372 = 16;
          public static final int ATTRS_010100C4_12_7F040333 = 9;
          public static final int ATTRS_7F040026_36_7F040349 = 19;
          /**
           * ATTRS_7F0401BF_7 begins with its own first id, 0x7F0401BF, which is why this index is
           * 0.
           */
          public static final int ATTRS_7F0401BF_7_7F0401BF = 0;
          public static final int ATTRS_7F040026_25_7F040373 = 17;
          public static final int ATTRS_010100C4_12_7F04038A = 10;
          public static final int ATTRS_7F040026_36_7F04034A = 20;
          public static final int ATTRS_7F0401BF_7_7F0401C0 = 1;
          public static final int ATTRS_7F040026_25_7F040374 = 18;
          public static final int ATTRS_010100C4_12_7F040390 = 11;
          public static final int ATTRS_7F040026_36_7F04034B = 21;
          public static final int ATTRS_7F0401BF_7_7F0401C1 = 2;
          public static final int ATTRS_7F040026_25_7F040375 = 19;
          public static final int ATTRS_7F040026_36_7F04034C = 22;
          public static final int ATTRS_7F0401BF_7_7F0401C2 = 3;
          public static final int ATTRS_7F040026_25_7F040376 = 20;
          /**
           * All five ATTRS_7F040026 arrays start with 0x7F040026, so the index for that id is 0 in
           * each of them.
           */
          public static final int ATTRS_7F040026_28_7F040026 = 0;
          /**
           * 0x7F04034D is the last of the run 0x349 to 0x34D, which fills positions 19 to 23 of
           * the 36-entry array; the same five ids sit at 17 to 21 in the 32-entry array.
           */
          public static final int ATTRS_7F040026_36_7F04034D = 23;
      }
}
