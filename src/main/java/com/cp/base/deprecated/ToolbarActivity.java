/*
 * Wraps the layout already set as the activity's content in a vertical LinearLayout with a new
 * Toolbar on top. It makes that toolbar the support action bar, and only then calls
 * initContentView. The subclass hooks decide the title, the back action and one optional menu
 * action, which onCreateOptionsMenu adds and onOptionsItemSelected routes.
 */
package com.cp.base.deprecated;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cp.listener.NavigationFinishListener;

/**
 * Screen with a tool bar above the layout of getContentView(): the bar shows getToolbarTitle()
 * and a back arrow that finishes the screen, and, when getDisplayShowMenuEnabled(), one menu
 * action (getMenuTitle()/getMenuIcon()) handled by getMenuOnClickListener().
 */
public abstract class ToolbarActivity extends BaseActivity {

    private Toolbar mToolbar;
    /**
     * A switch changed at run time by displayShowMenu; the action shows only when both this and
     * getDisplayShowMenuEnabled() are true.
     */
    private boolean mShowMenu = true;

    @Override
    protected void initViews() {
        // The layout must already be set as content before this runs, because it is moved out of
        // android.R.id.content's first child into the wrapper.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        View layout = content.getChildAt(0);
        content.removeView(layout);
        LinearLayout wrapper = new LinearLayout(this);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new Toolbar(this);
        wrapper.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the layout fill whatever height the toolbar leaves.
        wrapper.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(wrapper);
        setSupportActionBar(mToolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            String title = getToolbarTitle();
            // The title shows only when it is non-null and getDisplayShowTitleEnabled() is true,
            // so a null title stays hidden whatever that method returns.
            bar.setDisplayShowTitleEnabled(title != null && getDisplayShowTitleEnabled());
            if (title != null) bar.setTitle(title);
        }
        // Set after setSupportActionBar, which installs its own navigation handling on the
        // toolbar, so this listener is the one that answers the back arrow.
        mToolbar.setNavigationOnClickListener(getNavigationOnClickListener());
        initContentView();
    }

    @Override
    protected int getContentView() {
        return 0;
    }

    /** The title in the bar; null shows none. */
    protected abstract String getToolbarTitle();

    /** Finds and sets up the views of the layout, once the bar is in place. */
    protected void initContentView() {
    }

    /** What the back arrow does; by default it finishes the screen. */
    protected NavigationFinishListener getNavigationOnClickListener() {
        return new NavigationFinishListener(this);
    }

    public View getToolbar() {
        return mToolbar;
    }

    /** Whether the bar shows the title. */
    public boolean getDisplayShowTitleEnabled() {
        return true;
    }

    public boolean getDisplayShowMenuEnabled() {
        return false;
    }

    public int getMenuTitle() {
        return 0;
    }

    public int getMenuIcon() {
        return 0;
    }

    protected View.OnClickListener getMenuOnClickListener() {
        return null;
    }

    /** Shows the title in the bar. */
    public void updateTitle(String title) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            // Turns the title on even where getDisplayShowTitleEnabled() returns false or no title
            // was set at first.
            bar.setDisplayShowTitleEnabled(true);
            bar.setTitle(title);
        }
    }

    /** Shows or hides the menu action. */
    public void displayShowMenu(boolean display) {
        mShowMenu = display;
        // Makes the system call onCreateOptionsMenu again, which then adds or leaves out the
        // action according to the new value.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getDisplayShowMenuEnabled() && mShowMenu) {
            // Menu.FIRST is the item id that onOptionsItemSelected matches. A zero title resource
            // gives an empty title, and a zero icon leaves the item without an icon.
            MenuItem item = menu.add(Menu.NONE, Menu.FIRST, Menu.NONE,
                    getMenuTitle() != 0 ? getString(getMenuTitle()) : "");
            if (getMenuIcon() != 0) item.setIcon(getMenuIcon());
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            View.OnClickListener listener = getMenuOnClickListener();
            // The toolbar is passed as the clicked view, and the item counts as handled even when
            // there is no listener.
            if (listener != null) listener.onClick(mToolbar);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
