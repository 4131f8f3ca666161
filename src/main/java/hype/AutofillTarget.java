/*
 * Binds a view to an autofill host, marks the view important for autofill and captures its
 * AutofillId at construction, throwing an illegal-state exception when the view has none.
 */
package hype;

import android.view.autofill.AutofillId;

public final class AutofillTarget {
   public final TargetView view;
   public final AutofillHost host;
   public final AutofillId autofillId;

   public AutofillTarget(TargetView view, AutofillHost host) {
      super();
      this.view = view;
      this.host = host;
      // 1 == View.IMPORTANT_FOR_AUTOFILL_YES
      this.view.setImportantForAutofill(1);
      // A null holder and a null wrapped id both lead to the exception below.
      AutofillIdHolder holder = AutofillIdLookup.getAutofillId(view);
      Object id;
      if (holder != null) {
         AutofillId wrapped = (AutofillId)holder.value;
         id = wrapped;
      } else {
         id = null;
      }

      if ((AutofillId)id == null) {
         throw ExceptionFactory.illegalState("Required value was null.");
      } else {
         this.autofillId = (AutofillId)id;
      }
   }
}
