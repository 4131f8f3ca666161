/*
 * Stand-in for Launcher3's WidgetsFullSheet (outside code): the sheet of the widget list, by
 * package. While it opens, its list is held still and its previews are deferred.
 */
package com.android.launcher3.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import hype.AnimatorDispatcher;

public class WidgetsFullSheet extends FrameLayout {
    /** The widget list. */
    public final RecyclerView recyclerView;
    /** Whether the list's previews wait. */
    public final PreviewDeferral previewDeferral = new PreviewDeferral();
    /** The opening slide. */
    public final Animator openAnimator;

    public WidgetsFullSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain background keeps the rows readable over the home.
        setBackgroundResource(projekt.launcher.R.color.popup_background);
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
        ValueAnimator slide = ValueAnimator.ofFloat(1f, 0f);
        slide.addUpdateListener(a -> setTranslationY((float) a.getAnimatedValue() * getHeight()));
        openAnimator = slide;
    }

    /** Lists the sections (hype.SectionInfo): each package's title, then its widgets' labels. */
    public void bind(java.util.List sections) {
        java.util.ArrayList<String> rows = new java.util.ArrayList<>();
        for (Object o : sections) {
            hype.SectionInfo section = (hype.SectionInfo) o;
            rows.add(String.valueOf(section.packageItem.title));
            for (Object item : section.items) {
                rows.add("  " + ((hype.WidgetItem) item).label);
            }
        }
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new android.widget.TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((android.widget.TextView) holder.itemView).setText(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    /** Slides the sheet in; the list moves and shows previews once it is in. */
    public void open() {
        recyclerView.suppressLayout(true);
        previewDeferral.setDeferred(recyclerView, true);
        openAnimator.addListener(new AnimatorDispatcher(12, this));
        openAnimator.start();
    }

    public static final class PreviewDeferral {
        public boolean deferred;

        /** Defers the list's previews, or shows them again. */
        public void setDeferred(RecyclerView list, boolean defer) {
            deferred = defer;
            if (!defer) {
                list.invalidate();
            }
        }
    }
}
