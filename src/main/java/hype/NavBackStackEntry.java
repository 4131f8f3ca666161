/*
 * Represents one navigation back stack entry with its own lifecycle registry, saved-state registry
 * and view-model storage. The constructor only wires these objects. The first updateState attaches
 * the registry, restores savedState and sets created, and getViewModelStore refuses access until
 * that has happened. The entry's state is the lower of hostLifecycleState and maxLifecycleState,
 * recomputed on each updateState, which setMaxLifecycle also calls. Each entry's view-model store
 * lives in the parent's shared map under entryId.
 */
package hype;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;

public final class NavBackStackEntry implements LifecycleSource, StoreOwner, FactoryOwner, StateOwner {

	public final Bundle arguments;
	/**
	 * Upper bound on the entry's state; starts at INITIALIZED and is changed through
	 * setMaxLifecycle.
	 */
	public LifecycleState maxLifecycleState;
	/**
	 * Set only by the first updateState call; while false, getViewModelStore warns and returns
	 * null.
	 */
	public boolean created;
	public final ContextProvider contextProvider;
	public Destination destination;
	public LifecycleState hostLifecycleState;
	public final LazyValue viewModelStoreProvider;
	public final ViewModelStoreSource parentEntry;
	/**
	 * Key of this entry's store in the parent's map, and compared in equals and hashCode.
	 */
	public final String entryId;
	public final Bundle savedState;
	public final StateRegistry savedStateController;
	public final RegistryController lifecycleRegistry;

	public NavBackStackEntry(ContextProvider contextProvider, Destination destination, Bundle arguments, LifecycleState hostLifecycleState, ViewModelStoreSource parentEntry, String id, Bundle savedState) {
		this.contextProvider = contextProvider;
		this.destination = destination;
		this.arguments = arguments;
		this.hostLifecycleState = hostLifecycleState;
		this.parentEntry = parentEntry;
		this.entryId = id;
		this.savedState = savedState;
		EntryStateHandler handler = new EntryStateHandler(this, new EntryCallback(12, this));
		RegistryController registry = new RegistryController(handler);
		this.lifecycleRegistry = registry;
		LazyInitializer storeOwner = new LazyInitializer(24);
		LazyValue viewModel = new LazyValue(storeOwner);
		this.viewModelStoreProvider = viewModel;
		StateRegistry stateRegistry = new StateRegistry(this, true);
		this.savedStateController = stateRegistry;
		LazyInitializer savedStateOwner = new LazyInitializer(25);
		new LazyValue(savedStateOwner);
		this.maxLifecycleState = LifecycleState.INITIALIZED;
	}

	public final void setMaxLifecycle(LifecycleState state) {
		maxLifecycleState = state;
		updateState();
	}

	/**
	 * Returns null with a warning in three cases: before the first updateState, once the state is
	 * DESTROYED, or when there is no parent. Otherwise it looks up entryId in the parent's store
	 * map. On first access it creates and caches an EntryStore there, so later calls with the same
	 * id get the same store.
	 */
	@Override
	public final ModelStore getViewModelStore() {
		if (!this.created) {
			Logs.warn("You cannot access the NavBackStackEntry's ViewModels until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
			return null;
		} else if (this.savedStateController.currentState == LifecycleState.DESTROYED) {
			Logs.warn("You cannot access the NavBackStackEntry's ViewModels after the NavBackStackEntry is destroyed.");
			return null;
		} else {
			ViewModelStoreSource parent = this.parentEntry;
			if (parent != null) {
				StoreMap owner = ((StoreOwnerViewModel) ((LazyValue) ((LazyHolder) parent.holder).lazyValue).getValue()).stores;
				StoreMap map = owner;
				String backStackEntryId = this.entryId;
				Object stateEntry = map.get(backStackEntryId);
				if (stateEntry == null) {
					stateEntry = new EntryStore(backStackEntryId);
					map.put(backStackEntryId, stateEntry);
				}
				EntryStore entry = (EntryStore) stateEntry;
				return entry.store;
			} else {
				Logs.warn("You must call setViewModelStore() on your NavHostController before accessing the ViewModelStore of a navigation graph.");
				return null;
			}
		}
	}

	/**
	 * Returns null when there are no arguments. Otherwise it builds a bundle from zero pairs and
	 * copies every mapping of arguments into it.
	 */
	public final Bundle copyArguments() {
		Bundle bundle = this.arguments;
		if (bundle == null) {
			return null;
		}
		KeyValuePair[] pairs = new KeyValuePair[0];
		Bundle bundle2 = BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
		bundle2.putAll(bundle);
		return bundle2;
	}

	@Override
	public final RegistryController getLifecycle() {
		return (RegistryController) this.lifecycleRegistry.registry;
	}

	// Moves the state to the lower of the host state and the maximum state.
	public final void updateState() {
		// Runs only once, because created is set here: it attaches the registry and restores
		// savedState before any state is applied.
		if (!this.created) {
			RegistryController registry = this.lifecycleRegistry;
			registry.attach();
			this.created = true;
			if (this.parentEntry != null) {
				ViewModelSupport.enableSavedStateHandles(this);
			}
			registry.restore(this.savedState);
		}
		int currentOrdinal = this.hostLifecycleState.ordinal();
		int maxOrdinal = this.maxLifecycleState.ordinal();

		StateRegistry controller = this.savedStateController;
		// For example, with a host ordinal of 4 and a max ordinal of 2, the test fails and the max
		// state is applied. Equal ordinals also fall through to the max, which is then the same
		// state.
		if (currentOrdinal < maxOrdinal) {
			controller.setCurrentState(this.hostLifecycleState);
			return;
		}
		controller.setCurrentState(this.maxLifecycleState);
	}

	@Override
	public final ModelFactory getDefaultViewModelProviderFactory() {
		return (SavedStateModelFactory) this.viewModelStoreProvider.getValue();
	}

	/**
	 * Stores this entry under both the saved-state owner key and the store owner key, plus a copy
	 * of the arguments when there are any. The Application is added only when the context's
	 * application context is an Application, so a null provider or null context leaves that key
	 * out.
	 */
	@Override
	public final MutableExtras getDefaultViewModelCreationExtras() {
		MutableExtras extras = new MutableExtras(0);
		extras.put(ViewModelSupport.savedStateOwnerKey, this);
		extras.put(ViewModelSupport.storeOwnerKey, this);
		Bundle copiedArgs = copyArguments();
		if (copiedArgs != null) {
			extras.put(ViewModelSupport.argumentsKey, copiedArgs);
		}
		ContextProvider contextHolder = this.contextProvider;
		if (contextHolder != null) {
			Context context = contextHolder.context;
			Context applicationContext = context != null ? context.getApplicationContext() : null;
			if (applicationContext instanceof Application) {
				Application application = (Application) applicationContext;
				extras.put(ViewModelKeys.applicationKey, application);
			}
		}
		return extras;
	}

	@Override
	public final boolean equals(Object other) {
		if (other != null && other instanceof NavBackStackEntry) {
			NavBackStackEntry entry = (NavBackStackEntry) other;
			Bundle bundle = entry.arguments;
			Bundle bundle2 = this.arguments;

			boolean argumentsEqual;
			// Arguments match when areEqual accepts the pair, or when both are non-null and
			// bundleEquals accepts their contents.
			if (ViewModelSupport.areEqual(bundle2, bundle)) {
				argumentsEqual = true;
			} else if (bundle2 != null && bundle != null && IconPackNotifier.bundleEquals(bundle2, bundle)) {
				argumentsEqual = true;
			} else {
				argumentsEqual = false;
			}
			// The lifecycle registries are compared by reference, so two entries are equal only
			// when they share the same registry object.
			if (!this.entryId.equals(entry.entryId) || !ViewModelSupport.areEqual(this.destination, entry.destination) || !ViewModelSupport.areEqual(this.savedStateController, entry.savedStateController) || (RegistryController) this.lifecycleRegistry.registry != (RegistryController) entry.lifecycleRegistry.registry) {
				return false;
			}
			if (!argumentsEqual) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Folds the same fields as equals with a multiplier of 31. With an entryId hash of 1 and a
		// destination hash of 2, the start value is 1*31+2 = 33. Null arguments are skipped, but
		// the following *31 still applies.
		int hashCode = (this.entryId.hashCode() * 31) + this.destination.hashCode();
		hashCode = (this.arguments != null ? hashCode * 31 + IconPackNotifier.bundleHashCode(this.arguments) : hashCode) * 31;
		hashCode = (hashCode + this.savedStateController.hashCode()) * 31;
		Object value = this.lifecycleRegistry.registry;
		return hashCode + value.hashCode();
	}

	@Override
	public final String toString() {
		// Formats the simple class name, then the id in parentheses, then " destination=" and the
		// destination.
		StringBuilder stringBuilder = new java.lang.StringBuilder();
		Object destination = this.destination;
		return stringBuilder.append(KotlinClasses.of(getClass()).getSimpleName()).append("(" + this.entryId + ")").append(" destination=").append(destination).toString();
	}

	@Override
	public final StateRegistry getSavedStateRegistry() {
		return this.savedStateController;
	}

}
