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
    public final AssistantSettingsWatcher eventBus;
	public AppListBuilder searchModel;
	public final SearchTextWatcher searchInputListener;
    public AllAppsQsbLayout qsbLayout;

    public FallbackAppsSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.pwqVjSN2ToYPLN2qMN6VFB = false;
        this.eventBus = new AssistantSettingsWatcher(14);
        this.searchInputListener = new SearchTextWatcher();
    }
	
    public FallbackAppsSearchView(Context context) {
        this(context, null);
    }
    /**
     * Post-clear work runs only when search results were present, so clearing an already cleared
     * search leaves the views untouched.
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
        if (z) {
            updateBackgroundAlpha();
            setPredictionsVisible(false);
			// primaryFilter is raised only around the container call below and reset right after
			// it.
			this.qsbLayout.primaryFilter = true;
			AllAppsContainerView allAppsContainerView = this.appsContainerView;
			if (allAppsContainerView.AUlW9uFEu3H) {
				allAppsContainerView.m2aAMGME69m5PNW03z3A64Q522a(true, false);
				allAppsContainerView.AUlW9uFEu3H = false;
			}
			this.qsbLayout.primaryFilter = false;
        }
    }
	
    /**
     * num is unboxed only when the guard passes, so a null value throws only then.
     */
    public final void setCursorTint(Integer num) {
        if (Utilities.ATLEAST_Q) {
            getTextCursorDrawable().setTint(num.intValue());
        }
    }
	
    /**
     * Scrolls to the top and shows or hides the list background. The drawable is created lazily at
     * alpha 0 so its first showing fades in from transparent.
     */
    public final void updateBackgroundAlpha() {
		AllAppsRecyclerView allAppsRecyclerView = this.appsRecyclerView;
		RecyclerViewFastScroller recyclerViewFastScroller = allAppsRecyclerView.dQ1xdYremJkrMZgy;
		if (recyclerViewFastScroller != null) {
			recyclerViewFastScroller.JPjUy5o7Lmx60gAiVRcgg0O = false;
		}
		allAppsRecyclerView.scrollToPosition(0);
		if (allAppsRecyclerView.pwqVjSN2ToYPLN2qMN6VFB.XwPCc8ef3B2TIO()) {
			if (allAppsRecyclerView.ZIGRuNn7r1p4Jpqseh == null) {
				DrawableFactory.get(allAppsRecyclerView.getContext());
				allAppsRecyclerView.ZIGRuNn7r1p4Jpqseh = new AllAppsBackgroundDrawable(allAppsRecyclerView.getContext());
				allAppsRecyclerView.ZIGRuNn7r1p4Jpqseh.setAlpha(0);
				allAppsRecyclerView.ZIGRuNn7r1p4Jpqseh.setCallback(allAppsRecyclerView);
				allAppsRecyclerView.BV0vt9jl1pEAIiBpT3Nvt();
			}
			AllAppsBackgroundDrawable allAppsBackgroundDrawable = allAppsRecyclerView.ZIGRuNn7r1p4Jpqseh;
			// Fade the background in unless it is already fully opaque
			if (allAppsBackgroundDrawable.P40JNmHTff.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW != 255) {
				// Cancel any running fade first, or two animators would fight over the alpha.
				Animator animator = allAppsBackgroundDrawable.XLWv8R0J2RSx5FuO5KqNI;
				if (animator != null) {
					animator.cancel();
				}
				allAppsBackgroundDrawable.XLWv8R0J2RSx5FuO5KqNI = null;
				// Animates from the current alpha to 255 over 150 ms, so a half-faded background
				// finishes from where it is.
				allAppsBackgroundDrawable.XLWv8R0J2RSx5FuO5KqNI = ObjectAnimator.ofInt(allAppsBackgroundDrawable, DrawableProperties.ALPHA, 255);
				allAppsBackgroundDrawable.XLWv8R0J2RSx5FuO5KqNI.setDuration(150);
				allAppsBackgroundDrawable.XLWv8R0J2RSx5FuO5KqNI.start();
			}
        } else {
            AllAppsBackgroundDrawable allAppsBackgroundDrawable2 = allAppsRecyclerView.ZIGRuNn7r1p4Jpqseh;
			if (allAppsBackgroundDrawable2 != null && allAppsBackgroundDrawable2.P40JNmHTff.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW != 0) {
				Animator animator2 = allAppsBackgroundDrawable2.XLWv8R0J2RSx5FuO5KqNI;
				if (animator2 != null) {
					animator2.cancel();
				}
				allAppsBackgroundDrawable2.XLWv8R0J2RSx5FuO5KqNI = null;
				// Hiding snaps straight to 0 with no animation.
				allAppsBackgroundDrawable2.setAlpha(0);
			}
        }
    }
	
    /**
     * Must run before the other methods, which dereference the fields set here.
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
        searchInputListener.owner = this;
        searchInputListener.deviceProfile = LauncherHost.getInstance(getContext());
        searchInputListener.searchView = this;
        // The same watcher handles text changes, the editor action and focus. Calling this method
        // again adds it as a text watcher a second time.
        addTextChangedListener(searchInputListener);
        searchInputListener.searchView.setOnEditorActionListener(searchInputListener);
        FallbackAppsSearchView fallbackAppsSearchView = searchInputListener.searchView;
        fallbackAppsSearchView.s9kttDnVyAGkNmhcTo2GUDEJSIP = searchInputListener;
        fallbackAppsSearchView.setOnFocusChangeListener(searchInputListener);
		
		searchInputListener.searchManager = searchManager;
    }
	public final void requestSearch() {
		SearchTextWatcher searchTextWatcher = this.searchInputListener;
		// A null or empty query sends nothing.
		if (!TextUtils.isEmpty(searchTextWatcher.query)) {
			searchTextWatcher.searchManager.setSearching(false);
			AppSearchManager appSearchManager = searchTextWatcher.searchManager;
			String str = searchTextWatcher.query;
			FallbackAppsSearchView fallbackAppsSearchView = searchTextWatcher.owner;
			// Replace any pending search request with the current query
			appSearchManager.handler.removeMessages(100);
			Message.obtain(appSearchManager.handler, 100, new SearchQuery(str, fallbackAppsSearchView)).sendToTarget();
		}
	}
	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Color callbacks exist only while attached. Detaching unregisters them all, so they never
		// outlive the window.
		this.eventBus.register(DynamicColorsKt.primaryColor, new SearchCallback(this, 0));
		this.eventBus.register(DynamicColorsKt.accentColor, new SearchCallback(this, 1));
	}
	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.eventBus.unregisterAll();
	}
    /**
     * Does nothing when there is no header or it is already in the requested state.
     */
    public final void setPredictionsVisible(boolean z) {
		PredictionsFloatingHeader predictionsFloatingHeader = this.appsContainerView.Zfaom1sTTp3iQoyRo47k2FTgwIOy5;
		// The header and its prediction row are each updated only on change, which avoids
		// redundant refreshes.
		if (predictionsFloatingHeader != null && z != predictionsFloatingHeader.JPjUy5o7Lmx60gAiVRcgg0O) {
			predictionsFloatingHeader.JPjUy5o7Lmx60gAiVRcgg0O = z;
			PredictionRowView predictionRowView = predictionsFloatingHeader.lQ4ITUBV8ZPe1D;
			if (z != predictionRowView.pwqVjSN2ToYPLN2qMN6VFB) {
				predictionRowView.pwqVjSN2ToYPLN2qMN6VFB = z;
				predictionRowView.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW();
			}
			// Header height is taken before and after the update so the container is relaid out
			// only if it changed.
			int i = predictionsFloatingHeader.Tmou84AqsGkZP4r;
			predictionsFloatingHeader.XwPCc8ef3B2TIO();
			// Relayout the container when the header height changed
			if (predictionsFloatingHeader.Tmou84AqsGkZP4r != i) {
				LauncherHost.getInstance(predictionsFloatingHeader.getContext()).allAppsContainer.YfnWqslqezYFkM();
			}
		}
    }
}
