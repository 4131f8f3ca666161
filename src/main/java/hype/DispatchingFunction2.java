/*
 * Implements one two-argument function whose behaviour is picked by an integer stored at
 * construction; invoke switches on that integer and casts both arguments to the types the chosen
 * branch expects. Most branches turn values into savable forms: numbers, combined lists, maps or
 * nested Bundles. They use Savers for nested values and return null when there is nothing to keep.
 * One branch writes the full navigation controller state into a Bundle. A few branches return
 * animation specs or the suspended marker. The only state is the final branch id, so one instance
 * always runs the same branch.
 */
package hype;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchingFunction2 implements CoroutineContinuationInterface {
   /**
    * Chooses the branch of invoke: 0 through 28 select explicit cases, and any other value,
    * negatives included, falls through to the default case.
    */
   public final int switchingField;

   public DispatchingFunction2(int id) {
      this.switchingField = id;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Cases 0, 5 and 6 return this marker instead of a computed value.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.switchingField) {
         case 0:
            // The casts and the getClass call only check the argument types and reject null;
            // nothing is computed from them.
            FocusModifier focusModifier = (FocusModifier)first;
            ((Integer)second).intValue();
            ((FocusModifierImpl)focusModifier).getClass();
            return suspended;
         case 1:
            ((Integer)second).intValue();
            // The second argument is only cast to Integer; every call builds a new spring spec
            // from a float spec made with 1.0 and 1600.0.
            return AnimationUtils.createSpring(
               ComposeHolder.createFloatSpec(1.0F, 1600.0F, null, 4), 2
            );
         case 2:
            ((Integer)second).intValue();
            // Like case 1, the Integer argument is ignored and a new tween spec is built on each
            // call.
            return AnimationUtils.createTween(null, 0.7F, 5);
         case 3:
            Transition transition = (Transition)second;
            // Saves a transition as three values: its start, the result of interpolating its
            // progress with bounds -0.5 and 0.5, and its end.
            return ArrayUtils2.combine(
               transition.getStart(),
               CoroutineBuildersKt.interpolate(transition.getProgress(), -0.5F, 0.5F),
               transition.getEnd()
            );
         case 4:
            ((Integer)first).intValue();
            // The first argument must be an Integer, but only the second argument's hash code is
            // returned.
            return second.hashCode();
         case 5:
            Owner owner = (Owner)first;
            ((Integer)second).intValue();
            // Requests focus for the given owner, passing a wrapper of 1, and then reports
            // suspension.
            FocusHelper.requestFocus(ObjectWrapper.of(1), owner);
            return suspended;
         case 6:
            Owner dispatchOwner = (Owner)first;
            ((Integer)second).intValue();
            Dispatcher.dispatch(ObjectWrapper.of(1), dispatchOwner);
            return suspended;
         case 7:
            ((Integer)second).intValue();
            // Returns a new LongValue of 1 on every call, whatever the Integer argument is.
            return new LongValue(1L);
         case 8:
            Measure measure = (Measure)second;
            // Packs the width and the current int of the position's offset state into one combined
            // value.
            return ArrayUtils2.combine(
               new Integer[]{measure.getWidth(), measure.position.offsetState.getIntValue()}
            );
         case 9:
            Dimensions dimensions = (Dimensions)second;
            return ArrayUtils2.combine(
               new Integer[]{
                  dimensions.getWidth(),
                  dimensions.getValue()
               }
            );
         case 10:
            Map holderMap = ((MapHolder)second).getMap();
            // An empty map turns into null, so a holder with no content saves nothing.
            return !holderMap.isEmpty() ? holderMap : null;
         case 11:
            // Serializes navigation controller state into a Bundle that is created lazily. The
            // result stays null if there are no navigator names, no back stack or back stack
            // source, no destination ids, no saved entry states, and the deep link was not
            // handled.
            NavControllerState controllerState = (NavControllerState)second;
            NavigatorState navigatorState = controllerState.navigatorState;
            Map entries = navigatorState.entries;
            EntryList backStack = navigatorState.backStack;
            Map destIds = navigatorState.destIds;
            ArrayList navigatorNames = new ArrayList();
            Bundle navigatorBundle = ArrayUtils2.bundleOf();
            Bundle extras = navigatorState.extras;
            Bundle saved = null;
            // Copies only names that are listed under the names key and also have their own Bundle
            // in extras; a listed name whose Bundle comes back null is reported through
            // throwMissing.
            if (extras != null
               && extras.containsKey("android-support-nav:controller:navigatorState:names")) {
               Collection names = extras.getStringArrayList("android-support-nav:controller:navigatorState:names");
               if (names == null) {
                  Errors.throwMissing("android-support-nav:controller:navigatorState:names");
                  // If throwMissing returns normally, throw null still ends the branch with a
                  // NullPointerException.
                  throw null;
               }

               Iterator nameIterator = names.iterator();

               while (nameIterator.hasNext()) {
                  String name = (String)nameIterator.next();
                  if (extras.containsKey(name)) {
                     Bundle navigatorExtras = extras.getBundle(name);
                     if (navigatorExtras == null) {
                        Errors.throwMissing(name);
                        throw null;
                     }

                     navigatorNames.add(name);
                     navigatorBundle.putBundle(name, navigatorExtras);
                  }
               }
            }

            Iterator navigatorIterator = Checks.checkMap(navigatorState.navigatorProvider.navigators).entrySet().iterator();

            while (navigatorIterator.hasNext()) {
               Map.Entry navigatorEntry = (Map.Entry)navigatorIterator.next();
               String navigatorName = (String)navigatorEntry.getKey();
               ((SectionNavigator)navigatorEntry.getValue()).getClass();
            }

            // The names list is written into navigatorBundle itself, so a reader finds the names
            // beside the per-navigator Bundles under one key.
            if (!navigatorNames.isEmpty()) {
               saved = ArrayUtils2.bundleOf();
               navigatorBundle.putStringArrayList(
                  "android-support-nav:controller:navigatorState:names", ArrayUtils.wrap(navigatorNames)
               );
               saved.putBundle("android-support-nav:controller:navigatorState", navigatorBundle);
            }

            // A live back stack has priority; backStackSource is used only when the back stack is
            // empty, and both go under the same key.
            if (!backStack.isEmpty()) {
               if (saved == null) {
                  saved = ArrayUtils2.bundleOf();
               }

               ArrayList backStackBundles = new ArrayList();
               Iterator backStackIterator = backStack.iterator();

               while (backStackIterator.hasNext()) {
                  NavBackStackEntry backStackEntry = (NavBackStackEntry)backStackIterator.next();
                  // The destination id and entry id are what a reader needs to match the entry to
                  // its destination again.
                  int destinationId = backStackEntry.destination.destination.id;
                  String entryId = backStackEntry.entryId;
                  Bundle arguments = backStackEntry.copyArguments();
                  Bundle savedState = ArrayUtils2.bundleOf();
                  // The entry's lifecycle registry writes its state into a fresh Bundle, which is
                  // stored as the entry's saved state.
                  backStackEntry.lifecycleRegistry.saveState(savedState);
                  Bundle entryBundle = ArrayUtils2.bundleOf();
                  entryBundle.putString("nav-entry-state:id", entryId);
                  entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                  // Null arguments are replaced by an empty Bundle, so the args key is always
                  // present in each entry Bundle.
                  if (arguments == null) {
                     arguments = ArrayUtils2.bundleOf();
                  }

                  entryBundle.putBundle("nav-entry-state:args", arguments);
                  entryBundle.putBundle("nav-entry-state:saved-state", savedState);
                  backStackBundles.add(entryBundle);
               }

               saved.putParcelableArrayList(
                  "android-support-nav:controller:backStack",
                  ArrayUtils.wrap(backStackBundles)
               );
            } else if (navigatorState.backStackSource != null) {
               if (saved == null) {
                  saved = ArrayUtils2.bundleOf();
               }

               saved.putParcelableArrayList(
                  "android-support-nav:controller:backStack",
                  ArrayUtils.wrap(ListConversions.toList(navigatorState.backStackSource))
               );
            }

            // Destination ids are stored as two parallel lists indexed alike. For example, {5 ->
            // "a", 9 -> null} is saved as [5, 9] and ["a", ""].
            if (!destIds.isEmpty()) {
               if (saved == null) {
                  saved = ArrayUtils2.bundleOf();
               }

               // The array is sized to the map, and the loop index grows once per entry, so every
               // slot is filled exactly once.
               int[] destIdArray = new int[destIds.size()];
               ArrayList backStackIds = new ArrayList();
               Iterator destIdIterator = destIds.entrySet().iterator();

               for (int index = 0; destIdIterator.hasNext(); index++) {
                  Map.Entry destIdEntry = (Map.Entry)destIdIterator.next();
                  int destId = ((Number)destIdEntry.getKey()).intValue();
                  String backStackId = (String)destIdEntry.getValue();
                  destIdArray[index] = destId;
                  // A null id becomes an empty string because the list keeps one string for each
                  // destination id.
                  backStackIds.add(backStackId == null ? "" : backStackId);
               }

               saved.putIntArray("android-support-nav:controller:backStackDestIds", destIdArray);
               saved.putStringArrayList(
                  "android-support-nav:controller:backStackIds", ArrayUtils.wrap(backStackIds)
               );
            }

            // Each state id gets its own list under the prefix plus the id, for example
            // "android-support-nav:controller:backStackStates:x" for id "x". The id list is saved
            // separately so that a reader can rebuild those keys.
            if (!entries.isEmpty()) {
               if (saved == null) {
                  saved = ArrayUtils2.bundleOf();
               }

               ArrayList stateIds = new ArrayList();
               Iterator stateIterator = entries.entrySet().iterator();

               while (stateIterator.hasNext()) {
                  Map.Entry stateEntry = (Map.Entry)stateIterator.next();
                  String stateId = (String)stateEntry.getKey();
                  EntryList states = (EntryList)stateEntry.getValue();
                  stateIds.add(stateId);
                  ArrayList stateBundles = new ArrayList();
                  Iterator entryStateIterator = states.iterator();

                  while (entryStateIterator.hasNext()) {
                     EntryState entryState = (EntryState)entryStateIterator.next();
                     EntryData entryData = entryState.holder;
                     Bundle stateBundle = ArrayUtils2.bundleOf();
                     stateBundle.putString("nav-entry-state:id", (String)entryData.id);
                     stateBundle.putInt("nav-entry-state:destination-id", entryData.destinationId);
                     // Null args become an empty Bundle as on the live back stack, but savedState
                     // is stored as it is, even when null.
                     Bundle stateArgs = (Bundle)entryData.args;
                     if (stateArgs == null) {
                        stateArgs = ArrayUtils2.bundleOf();
                     }

                     stateBundle.putBundle("nav-entry-state:args", stateArgs);
                     stateBundle.putBundle("nav-entry-state:saved-state", (Bundle)entryData.savedState);
                     stateBundles.add(stateBundle);
                  }

                  saved.putParcelableArrayList(
                     Strings.concat("android-support-nav:controller:backStackStates:", stateId),
                     ArrayUtils.wrap(stateBundles)
                  );
               }

               saved.putStringArrayList(
                  "android-support-nav:controller:backStackStates", ArrayUtils.wrap(stateIds)
               );
            }

            // The flag is written only when it is true, so a Bundle without the key means it was
            // false.
            if (controllerState.deepLinkHandled) {
               if (saved == null) {
                  saved = ArrayUtils2.bundleOf();
               }

               saved.putBoolean(
                  "android-support-nav:controller:deepLinkHandled", controllerState.deepLinkHandled
               );
            }

            // Null here means no part of the state needed saving.
            return saved;
         case 12:
            // Cases 12 through 15 hand the Integer argument to one of four lookups on the same
            // EntryLookup and return whatever it finds.
            return ((EntryLookup)first).findEntry((Integer)second);
         case 13:
            return ((EntryLookup)first).findEntryAt((Integer)second);
         case 14:
            return ((EntryLookup)first).getEntry((Integer)second);
         case 15:
            return ((EntryLookup)first).getSavedEntry((Integer)second);
         case 16:
            // The Integer is converted to text and joined with the string, so 3 and "px" give
            // "3px".
            return ((Integer)first).intValue() + (String)second;
         case 17:
            // Only MutableValueHolder values can be saved. Their current value goes through
            // SaverHolder.saver and is rewrapped with the holder's own snapshot policy; a null
            // saved value gives null.
            Scope saverScope = (Scope)first;
            MutableValue mutableValue = (MutableValue)second;
            if (mutableValue instanceof MutableValueHolder) {
               MutableValueHolder valueHolder = (MutableValueHolder)mutableValue;
               Object currentValue = valueHolder.getValue();
               Object savedValue = ((CoroutineContinuationInterface)SaverHolder.saver.value).invoke(saverScope, currentValue);
               if (savedValue != null) {
                  SnapshotPolicy policy = valueHolder.getPolicy();
                  return new StateHolder(savedValue, policy);
               } else {
                  return null;
               }
            } else {
               // Any other MutableValue implementation is logged as an error and saves nothing.
               Logs.error(
                  "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
               );
               return null;
            }
         case 18:
            // Merges every map holder held in objectMap into the wrapper's map: an empty inner map
            // removes its key, otherwise it replaces the stored map. The merged map is returned,
            // or null if it ends up empty.
            MapWrapper mapWrapper = (MapWrapper)second;
            Map resultMap = mapWrapper.map;
            ObjectMap objectMap = mapWrapper.objectMap;
            Object[] keys = objectMap.startKeys;
            Object[] values = objectMap.values;
            long[] metadata = objectMap.metadata;
            // With a metadata array of length 1, lastGroup is -1 and the scan is skipped entirely.
            int lastGroup = metadata.length - 2;
            // Walks the packed metadata groups of eight slots and visits every occupied slot.
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long word = metadata[group];
                  // Groups that fail this mask test are skipped whole, without checking their
                  // slots one by one.
                  if (((~word << 7 & word) & -9187201950435737472L) != -9187201950435737472L) {
                     // For group < lastGroup, group - lastGroup is negative, its complement is
                     // non-negative, and shifting by 31 gives 0, so 8 slots are scanned. For group
                     // == lastGroup, ~0 is -1, the shift gives 1, and 7 slots are scanned.
                     int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);

                     for (int slot = 0; slot < slotsInGroup; slot++) {
                        // The low byte of the word belongs to the current slot; after each slot
                        // the word shifts right by 8 to bring up the next slot's byte.
                        if ((255L & word) < 128L) {
                           // Slots are numbered eight per group, so group 2, slot 3 maps to index
                           // 19 in keys and values.
                           int slotIndex = (group << 3) + slot;
                           Object key = keys[slotIndex];
                           Map valueMap = ((MapHolder)values[slotIndex]).getMap();
                           if (valueMap.isEmpty()) {
                              resultMap.remove(key);
                           } else {
                              resultMap.put(key, valueMap);
                           }
                        }

                        word >>= 8;
                     }

                     // Only the last group is scanned short, so a short group ends the walk.
                     if (slotsInGroup != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }

            return !resultMap.isEmpty() ? resultMap : null;
         case 19:
            // Returns the second argument unchanged.
            return second;
         case 20:
            Scope entryScope = (Scope)first;
            NamedQuad saveEntry = (NamedQuad)second;
            // Saves the name together with the quad, which goes through the offset saver in the
            // same scope.
            return ArrayUtils2.combine(
               saveEntry.name, Savers.saveValue(saveEntry.quad, Savers.offsetSaver, entryScope)
            );
         case 21:
            // Saves the boxed float directly.
            return ((FloatBox)second).value;
         case 22:
            FloatPair floatRange = (FloatPair)second;
            // Saves a float pair as a two-element combined value, first then second.
            return ArrayUtils2.combine(
               new Float[]{
                  floatRange.first,
                  floatRange.second
               }
            );
         case 23:
            Scope rangeScope = (Scope)first;
            LongPair offsetRange = (LongPair)second;
            long from = offsetRange.first;
            ValueSaver valueSaver = Savers.valueSaver;
            // Each end of the range is wrapped in a LongValue and saved through the same value
            // saver, start first, so a reader can restore them in order.
            Object savedFrom = Savers.saveValue(new LongValue(from), valueSaver, rangeScope);
            long to = offsetRange.second;
            return ArrayUtils2.combine(
               savedFrom,
               Savers.saveValue(new LongValue(to), valueSaver, rangeScope)
            );
         case 24:
            // Saves the font spec's value field directly.
            return ((FontSpec)second).value;
         case 25:
            Scope pairScope = (Scope)first;
            ListTextHolder offsetPair = (ListTextHolder)second;
            // Saves the text together with its items, which go through the range saver.
            return ArrayUtils2.combine(
               offsetPair.text, Savers.saveValue(offsetPair.items, Savers.rangeSaver, pairScope)
            );
         case 26:
            // Saves the boxed int directly.
            return ((IntBox)second).value;
         case 27:
            Scope listScope = (Scope)first;
            List items = (List)second;
            // Saves each item through the index saver in list order, into a list sized to the
            // input.
            ArrayList savedItems = new ArrayList(items.size());
            int itemCount = items.size();
            int itemIndex = 0;

            while (itemIndex < itemCount) {
               savedItems.add(Savers.saveValue((IndexedItem)items.get(itemIndex), Savers.indexSaver, listScope));
               itemIndex++;
            }

            return savedItems;
         case 28:
            LongBox packedInts = (LongBox)second;
            // Splits the long into its high and low 32 bits; for example, (5L << 32) | 7 saves as
            // [5, 7].
            return ArrayUtils2.combine(
               new Integer[]{
                  (int)(packedInts.value >> 32), (int)(packedInts.value & 4294967295L)
               }
            );
         default:
            // Saves the model and offset through their own savers and stores the plain value
            // third, in that order.
            Scope tripleScope = (Scope)first;
            OffsetTriple pairValue = (OffsetTriple)second;
            long firstBits = pairValue.model;
            Object savedFirst = Savers.saveValue(new ColorModelConstants(firstBits), Savers.longWrapperSaver, tripleScope);
            long secondBits = pairValue.offset;
            return ArrayUtils2.combine(
               savedFirst,
               Savers.saveValue(new OffsetValue(secondBits), Savers.longBoxSaver, tripleScope),
               pairValue.value
            );
      }
   }

   /**
    * The first parameter is ignored; only id decides which branch invoke runs.
    */
   public DispatchingFunction2(int unused, int id) {
      this.switchingField = id;
   }
}
