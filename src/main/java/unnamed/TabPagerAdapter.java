/*
 * Holds pages as two parallel lists, so index i of fragments and titles belongs to the same page.
 * The pager reads the count, fragment and title by position, and each add refreshes it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab screens' pager adapter: one page per fragment added, titled as added.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(@NonNull FragmentManager fragmentManager) {
        // Only the selected page's fragment is resumed; the other pages' fragments go no further
        // than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        // Without this call the pager keeps its old count and never shows the added page.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position at or beyond the number of added pages throws here and in getPageTitle.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    private final List<Fragment> registered = new ArrayList<>();

    /** Keeps a fragment the screen will show in a page (ExpenseViewNewFragment registers each tab before adding it). */
    public void registerFragment(Fragment fragment) {
        registered.add(fragment);
    }
}
