/*
 * Hosts the navigation host fragment declared in frg_container and holds the activity's navigator
 * router, which navigateToHome uses to open the home page. The router is taken from the activity
 * in onCreateView, so navigateToHome can use it only after the view has been created.
 */
package com.pelmezo.biz_main.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.syrilor.ktv.feature.navigator.NavParams;
import com.pelmezo.biz_main.R;
import com.pelmezo.ktv.NavigatorRouter;
import com.pelmezo.lib_base.base.activity.BaseActivity;

public class ContainerFragment extends Fragment {
    public NavigatorRouter router;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_container, container, false);
        // The nav host is a child of this fragment, so it is looked up in the child fragment
        // manager after inflation has added it.
        NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager()
                .findFragmentById(R.id.nav_fragment);
        navHostFragment.getChildFragmentManager();
        FragmentActivity act = getActivity();
        if (act instanceof BaseActivity) {
            router = ((BaseActivity) act).getNavigatorRouter();
        }
        // When the fragment is recreated from saved state, the router drops the fragments it
        // tracked before.
        if (savedInstanceState != null) {
            router.clearFragments();
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called by the host once the router is set up and the graph is built.
     */
    public final void navigateToHome() {
        Bundle nbl = new Bundle();
        // The params travel in the bundle under nav_params_key, with page reuse switched on.
        nbl.putParcelable("nav_params_key", new NavParams.Builder()
                .setReusePage(true)
                .build()
        );
        router.navigate("/biz_home/home/HomeFragment", nbl);
    }
}
