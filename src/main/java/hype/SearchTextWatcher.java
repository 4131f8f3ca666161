/*
 * Keeps query in step with the field's text and drives owner from it. A non-empty text or the
 * keyboard's search action asks owner for a search. An empty text stops searching, drops pending
 * messages with what 100 from searchManager's handler and clears the results. Back empties
 * searchView while query has text.
 */
package hype;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.launcher3.ExtendedEditText;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

/**
 * Follows the drawer's search field: each change of its text searches again, or brings back the
 * whole list when the text is cleared.
 */
public final class SearchTextWatcher implements TextWatcher, TextView.OnEditorActionListener,
        View.OnFocusChangeListener, ExtendedEditText.OnBackKeyListener {
    public FallbackAppsSearchView owner;
    public DeviceProfile deviceProfile;
    public FallbackAppsSearchView searchView;
    public AppSearchManager searchManager;
    /** The field's current text. */
    public String query;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        query = s.toString();
        if (query.isEmpty()) {
            searchManager.setSearching(false);
            // Removing the queued messages keeps them from being handled after the text has become
            // empty.
            searchManager.handler.removeMessages(100);
            owner.clearSearchResults();
        } else {
            owner.requestSearch();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action, and any other action returns false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            owner.requestSearch();
            return true;
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /** Back clears a search that has text. */
    @Override
    public boolean onBackKey() {
        // query is null before the first text change, and returning false leaves the back key to
        // other handling.
        if (query == null || query.isEmpty()) {
            return false;
        }
        searchView.setText("");
        return true;
    }
}
