// Stand-in for XPage (com.xuexiang.xpage), written from the app's calls: an activity that shows page
// fragments. Started through newIntent (a page to open in a new activity), it shows that page with
// its arguments; openPage shows a page in it, over the content, optionally on the back stack.
// Subclasses may give their own content view (getCustomRootView).
package com.xuexiang.xpage.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xpage.enums.CoreAnim;

public class XPageActivity extends AppCompatActivity {
    private static final String KEY_PAGE_CLASS = "xpage_page_class";
    private static final String KEY_PAGE_ARGS = "xpage_page_args";

    /**
     * An intent for the bean's holding activity that opens the bean's page with its arguments.
     */
    public static Intent newIntent(Context context, CoreSwitchBean bean) {
        Intent intent = new Intent(context, bean.getContainActivityClazz());
        intent.putExtra(KEY_PAGE_CLASS, bean.getPageClass().getName());
        intent.putExtra(KEY_PAGE_ARGS, bean.getBundle());
        return intent;
    }

    /**
     * The activity's own content view, or null to show only pages.
     */
    protected View getCustomRootView() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getCustomRootView();
        if (root != null) {
            setContentView(root);
        }
        String pageClass = getIntent().getStringExtra(KEY_PAGE_CLASS);
        if (savedInstanceState == null && pageClass != null) {
            try {
                openPage(new CoreSwitchBean((Class<? extends Fragment>) Class.forName(pageClass),
                        getIntent().getBundleExtra(KEY_PAGE_ARGS)).setAddToBackStack(false));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("No page class " + pageClass, e);
            }
        }
    }

    /**
     * Shows the page here (returning its fragment), or starts a new activity for it (returning null).
     */
    public Fragment openPage(CoreSwitchBean bean) {
        if (bean.isNewActivity()) {
            if (bean.getRequestCode() >= 0) {
                startActivityForResult(bean);
            } else {
                startActivity(newIntent(this, bean));
            }
            return null;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.getFragmentFactory().instantiate(getClassLoader(), bean.getPageClass().getName());
        fragment.setArguments(bean.getBundle());
        FragmentTransaction transaction = fm.beginTransaction();
        if (bean.getAnim() == CoreAnim.slide) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        boolean hasPage = fm.findFragmentById(android.R.id.content) != null;
        transaction.replace(android.R.id.content, fragment, bean.getPageClass().getName());
        if (bean.isAddToBackStack() && hasPage) {
            transaction.addToBackStack(bean.getPageClass().getName());
        }
        transaction.commitAllowingStateLoss();
        fm.executePendingTransactions();
        return fragment;
    }

    /**
     * Starts an activity holding the bean's page; its result comes back with the bean's request code.
     */
    public void startActivityForResult(CoreSwitchBean bean) {
        startActivityForResult(newIntent(this, bean), bean.getRequestCode());
    }
}
