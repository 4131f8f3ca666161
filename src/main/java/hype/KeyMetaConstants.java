/*
 * Exposes 47 long constants set in a static initializer, most copied from the same-named fields of
 * KeyMetaState and several aliasing an earlier constant here instead.
 */
package hype;

public abstract class KeyMetaConstants {
   /**
    * Every field is final and assigned exactly once in the static block below.
    */
   public static final long META_1;
   public static final long META_2;
   public static final long META_3;
   public static final long META_4;
   public static final long META_5;
   public static final long META_6;
   public static final long META_7;
   public static final long META_8;
   public static final long META_9;
   public static final long META_10;
   public static final long META_11;
   public static final long META_12;
   public static final long META_13;
   public static final long META_14;
   public static final long META_15;
   public static final long META_16;
   public static final long META_17;
   public static final long META_18;
   public static final long META_19;
   public static final long META_20;
   public static final long META_21;
   public static final long META_22;
   public static final long META_23;
   public static final long META_24;
   public static final long META_25;
   public static final long META_26;
   public static final long META_27;
   public static final long META_28;
   public static final long META_29;
   public static final long META_30;
   public static final long META_31;
   public static final long META_32;
   public static final long META_33;
   public static final long META_34;
   public static final long META_35;
   public static final long META_36;
   public static final long META_37;
   public static final long META_38;
   public static final long META_39;
   public static final long META_40;
   public static final long META_41;
   public static final long META_42;
   public static final long META_43;
   public static final long META_44;
   public static final long META_45;
   public static final long META_46;
   public static final long META_47;

   // Some constants are aliases of earlier ones
   static {
      META_1 = KeyMetaState.META_1;
      META_2 = KeyMetaState.META_2;
      META_3 = KeyMetaState.META_3;
      META_4 = KeyMetaState.META_4;
      META_5 = KeyMetaState.META_5;
      META_6 = KeyMetaState.META_6;
      // Each alias reads a constant already assigned above it; moving an alias above its source
      // would not compile, since a blank final must be definitely assigned before it is read.
      // META_7 takes META_6, not KeyMetaState.META_7.
      META_7 = META_6;
      META_8 = KeyMetaState.META_8;
      META_9 = KeyMetaState.META_9;
      META_10 = KeyMetaState.META_10;
      META_11 = KeyMetaState.META_11;
      META_12 = KeyMetaState.META_12;
      META_13 = KeyMetaState.META_13;
      META_14 = KeyMetaState.META_14;
      META_15 = KeyMetaState.META_15;
      META_16 = KeyMetaState.META_16;
      META_17 = KeyMetaState.META_17;
      // META_18 chains through META_7, so it also equals KeyMetaState.META_6.
      META_18 = META_7;
      META_19 = KeyMetaState.META_19;
      META_20 = KeyMetaState.META_20;
      META_21 = KeyMetaState.META_21;
      META_22 = KeyMetaState.META_22;
      META_23 = KeyMetaState.META_23;
      META_24 = KeyMetaState.META_24;
      META_25 = KeyMetaState.META_25;
      META_26 = KeyMetaState.META_26;
      // META_27, META_28 and META_29 repeat META_13, META_11 and META_26.
      META_27 = META_13;
      META_28 = META_11;
      META_29 = META_26;
      META_30 = KeyMetaState.META_30;
      META_31 = KeyMetaState.META_31;
      // META_32 through META_35 repeat META_17, META_15, META_31 and META_1.
      META_32 = META_17;
      META_33 = META_15;
      META_34 = META_31;
      META_35 = META_1;
      META_36 = KeyMetaState.META_36;
      META_37 = KeyMetaState.META_37;
      META_38 = KeyMetaState.META_38;
      META_39 = KeyMetaState.META_39;
      META_40 = KeyMetaState.META_40;
      META_41 = KeyMetaState.META_41;
      // META_42 chains through META_35, so it equals KeyMetaState.META_1.
      META_42 = META_35;
      META_43 = META_25;
      META_44 = KeyMetaState.META_44;
      // META_45 and META_46 repeat META_23 and META_21, and META_47 repeats META_44.
      META_45 = META_23;
      META_46 = META_21;
      META_47 = META_44;
   }
}
