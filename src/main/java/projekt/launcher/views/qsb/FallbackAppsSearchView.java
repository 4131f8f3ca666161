/*
 * An EditText that serves as the all-apps search box. bindSearchComponents must run before the
 * other methods, because it stores the layout, list model, recycler view and container they
 * dereference, and it wires one SearchTextWatcher as text, editor-action, back-key and focus
 * listener. requestSearch posts the watcher's current query to an AppSearchManager handler.
 * clearSearchResults undoes a search by dropping the results, rebuilding the plain list and
 * restoring scroll, predictions header and background. While attached to a window, the view
 * registers callbacks for primary and accent color changes and removes them on detach.
 */
package projekt.launcher.views.qsb;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.allapps.AllAppsBackgroundDrawable;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.graphics.DrawableFactory;
import com.android.launcher3.Utilities;
import com.android.launcher3.views.RecyclerViewFastScroller;

import hype.AssistantSettingsWatcher;
import hype.AppListBuilder;
import hype.AppSearchManager;
import hype.AllAppsAdapter;
import hype.DrawableProperties;
import hype.DynamicColorsKt;
import hype.LauncherHost;
import hype.SearchCallback;
import hype.SearchInput;
import hype.SearchQuery;
import hype.SearchTextWatcher;

import java.util.ArrayList;

public class FallbackAppsSearchView extends ExtendedEditText implements SearchInput {
    public static final int DEFAULT_FLAGS = 0;
    public AllAppsContainerView appsContainerView;
    public AllAppsRecyclerView appsRecyclerView;
    /**
     * Created once per view; callbacks are registered on it in onAttachedToWindow and all removed
     * in onDetachedFromWindow.
     */
    public final AssistantSettingsWatcher eventBus;
	public AppListBuilder searchModel;
	/**
	 * Single watcher instance shared by every listener slot set in bindSearchComponents; it also
	 * holds the query text and search manager used by requestSearch.
	 */
	public final SearchTextWatcher searchInputListener;
    public AllAppsQsbLayout qsbLayout;

    /**
     * Only the watchers are created here, so qsbLayout, searchModel, appsContainerView and
     * appsRecyclerView stay null until bindSearchComponents runs.
     */
    public FallbackAppsSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.showKeyboardAfterFirstLayout = false;
        this.eventBus = new AssistantSettingsWatcher(14);
        this.searchInputListener = new SearchTextWatcher();
    }
	
    public FallbackAppsSearchView(Context context) {
        this(context, null);
    }
    /**
     * Acts only when the model holds search components. z records whether the list was cleared;
     * because ArrayList.equals(null) is false, a non-null result list leaves z true after the
     * rebuild.
     */
    public final void clearSearchResults() {
		boolean z;
        AppListBuilder appListBuilder = this.searchModel;
        ArrayList arrayList = appListBuilder.searchComponents;
		// Drop the current search results and rebuild the regular app list
		if (arrayList != null) {
			if (arrayList != null && arrayList.equals(null)) {
				z = true;
			} else {
				z = false;
			}
			appListBuilder.searchComponents = null;
			appListBuilder.rebuildItems();
			z = !z;
		} else {
			z = false;
		}
        // The visual reset runs only after a real clear, so calling this with no active search
        // leaves scroll position and background untouched.
        if (z) {
            updateBackgroundAlpha();
            setPredictionsVisible(false);
			// primaryFilter is raised only while the search-driven scroll is undone, and lowered
			// again afterwards.
			this.qsbLayout.primaryFilter = true;
			AllAppsContainerView allAppsContainerView = this.appsContainerView;
			if (allAppsContainerView.scrolledBySearch) {
				allAppsContainerView.scrollToTop(true, false);
				// Resetting the flag makes a later clear skip the scroll to top unless a new
				// search scrolls the list again.
				allAppsContainerView.scrolledBySearch = false;
			}
			this.qsbLayout.primaryFilter = false;
        }
    }
	
    /**
     * getTextCursorDrawable exists only from Android Q, so on older versions the tint is silently
     * skipped; a null num throws on unboxing.
     */
    public final void setCursorTint(Integer num) {
        if (Utilities.ATLEAST_Q) {
            getTextCursorDrawable().setTint(num.intValue());
        }
    }
	
    /**
     * First stops any fast-scroller drag and jumps to the top. If the list is showing search
     * results, the search background is faded in; otherwise it is hidden at once.
     */
    public final void updateBackgroundAlpha() {
		AllAppsRecyclerView allAppsRecyclerView = this.appsRecyclerView;
		RecyclerViewFastScroller recyclerViewFastScroller = allAppsRecyclerView.fastScroller;
		if (recyclerViewFastScroller != null) {
			recyclerViewFastScroller.isDragging = false;
		}
		allAppsRecyclerView.scrollToPosition(0);
		if (allAppsRecyclerView.apps.isShowingSearchResults()) {
			// The drawable is created lazily at alpha 0, with the recycler view as its callback so
			// alpha changes redraw the list, and its bounds sized before first use.
			if (allAppsRecyclerView.searchBackground == null) {
				DrawableFactory.get(allAppsRecyclerView.getContext());
				allAppsRecyclerView.searchBackground = new AllAppsBackgroundDrawable(allAppsRecyclerView.getContext());
				allAppsRecyclerView.searchBackground.setAlpha(0);
				allAppsRecyclerView.searchBackground.setCallback(allAppsRecyclerView);
				allAppsRecyclerView.updateSearchBackgroundBounds();
			}
			AllAppsBackgroundDrawable allAppsBackgroundDrawable = allAppsRecyclerView.searchBackground;
			// Fade the background in unless it is already fully opaque
			if (allAppsBackgroundDrawable.layer.alpha != 255) {
				// A running fade is cancelled before a new one starts, so two animators never
				// drive the same alpha; the new fade goes from the current alpha to 255 over 150
				// ms.
				Animator animator = allAppsBackgroundDrawable.fadeAnimator;
				if (animator != null) {
					animator.cancel();
				}
				allAppsBackgroundDrawable.fadeAnimator = null;
				allAppsBackgroundDrawable.fadeAnimator = ObjectAnimator.ofInt(allAppsBackgroundDrawable, DrawableProperties.ALPHA, 255);
				allAppsBackgroundDrawable.fadeAnimator.setDuration(150);
				allAppsBackgroundDrawable.fadeAnimator.start();
			}
        } else {
            AllAppsBackgroundDrawable allAppsBackgroundDrawable2 = allAppsRecyclerView.searchBackground;
			// Skipped when no background was ever created or it is already transparent.
			if (allAppsBackgroundDrawable2 != null && allAppsBackgroundDrawable2.layer.alpha != 0) {
				Animator animator2 = allAppsBackgroundDrawable2.fadeAnimator;
				if (animator2 != null) {
					animator2.cancel();
				}
				allAppsBackgroundDrawable2.fadeAnimator = null;
				allAppsBackgroundDrawable2.setAlpha(0);
			}
        }
    }
	
    /**
     * Must be called before the search, clear and background methods, which dereference the
     * references stored here.
     */
    public final void bindSearchComponents(AllAppsQsbLayout allAppsQsbLayout, AppListBuilder appListBuilder, AllAppsRecyclerView allAppsRecyclerView) {
        this.qsbLayout = allAppsQsbLayout;
        this.searchModel = appListBuilder;
		LauncherHost launcherHost = LauncherHost.getInstance(getContext());
        this.appsContainerView = launcherHost.allAppsContainer;
        this.appsRecyclerView = allAppsRecyclerView;
        final AllAppsAdapter adapter = (AllAppsAdapter) allAppsRecyclerView.getAdapter();
        final AppSearchManager searchManager = new AppSearchManager(getContext());
		
		final SearchTextWatcher searchInputListener = this.searchInputListener;
        // The watcher keeps this view as both owner and searchView; requestSearch uses owner to
        // tag each posted query.
        searchInputListener.owner = this;
        searchInputListener.deviceProfile = LauncherHost.getInstance(getContext());
        searchInputListener.searchView = this;
        addTextChangedListener(searchInputListener);
        searchInputListener.searchView.setOnEditorActionListener(searchInputListener);
        FallbackAppsSearchView fallbackAppsSearchView = searchInputListener.searchView;
        fallbackAppsSearchView.backKeyListener = searchInputListener;
        fallbackAppsSearchView.setOnFocusChangeListener(searchInputListener);
		
		searchInputListener.searchManager = searchManager;
    }
	public final void requestSearch() {
		SearchTextWatcher searchTextWatcher = this.searchInputListener;
		// TextUtils.isEmpty treats null and "" alike, so nothing is posted before the user has
		// typed.
		if (!TextUtils.isEmpty(searchTextWatcher.query)) {
			searchTextWatcher.searchManager.setSearching(false);
			AppSearchManager appSearchManager = searchTextWatcher.searchManager;
			String str = searchTextWatcher.query;
			FallbackAppsSearchView fallbackAppsSearchView = searchTextWatcher.owner;
			// Replace any pending search request with the current query
			appSearchManager.handler.removeMessages(100);
			// The SearchQuery pairs the text with this view, so the handler knows where the
			// results belong.
			Message.obtain(appSearchManager.handler, 100, new SearchQuery(str, fallbackAppsSearchView)).sendToTarget();
		}
	}
	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The second argument, 0 or 1, lets SearchCallback tell a primary-color change from an
		// accent-color change.
		this.eventBus.register(DynamicColorsKt.primaryColor, new SearchCallback(this, 0));
		this.eventBus.register(DynamicColorsKt.accentColor, new SearchCallback(this, 1));
	}
	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.eventBus.unregisterAll();
	}
    /**
     * Does nothing without a floating header or when the header already has the requested state.
     * The row's enabled flag is only touched when it differs. The header height is sampled before
     * and after the update, and the container is relaid out only if it changed; an unchanged
     * height triggers no relayout.
     */
    public final void setPredictionsVisible(boolean z) {
		PredictionsFloatingHeader predictionsFloatingHeader = this.appsContainerView.floatingHeader;
		if (predictionsFloatingHeader != null && z != predictionsFloatingHeader.predictionsVisible) {
			predictionsFloatingHeader.predictionsVisible = z;
			PredictionRowView predictionRowView = predictionsFloatingHeader.predictionRowView;
			if (z != predictionRowView.predictionsEnabled) {
				predictionRowView.predictionsEnabled = z;
				predictionRowView.updateVisibility();
			}
			int i = predictionsFloatingHeader.headerHeight;
			predictionsFloatingHeader.updateHeaderHeight();
			// Relayout the container when the header height changed
			if (predictionsFloatingHeader.headerHeight != i) {
				LauncherHost.getInstance(predictionsFloatingHeader.getContext()).allAppsContainer.relayout();
			}
		}
    }
}
