package app.report.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The private constructor means only nested subclasses or this marker constructor can extend this
 * type.
 */
public abstract class ReportBugViewState {
   private ReportBugViewState() {
   }

   // Called by the constructors of the state subclasses.
   public ReportBugViewState(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
