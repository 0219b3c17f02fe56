/*
 * Builds the home screen as a view pager with one or two pages. On a special device only the card
 * page exists, at index 0. Elsewhere a XiaoAi page sits at index 0 and the card page at index 1,
 * and the pager starts on the card page. Cards reach mHomeCardView through the view model's
 * homeCards LiveData and through a fetchHomeCards callback, which adds a type 9 card when none is
 * present. On other devices initData also wires remain-time visibility, the countdown and U-disk
 * mount handling, and its U-disk observer uses mContext and mHomeCardView, which initView assigns.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;
import com.pelmezo.biz_home.adapter.home.ViewPagerItemType;
import com.pelmezo.biz_home.databinding.FragmentHomePageBinding;
import com.pelmezo.biz_home.viewmodel.HomeViewModel;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.HomeCardCenter;
import com.pelmezo.ktv.HomePageChangeListener;
import com.pelmezo.ktv.HomePageTransformer;
import com.pelmezo.ktv.MessageBus;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.RemainTimeManager;
import com.pelmezo.ktv.SvgaRecycleHelper;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.ViewPagerAdapter2;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.WebpAnimationHelper;
import com.pelmezo.lib_base.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomePageBinding> {
  public static final String TAG = "HomeFragment";
  /**
   * Holds the hosting activity once initView runs, and the U-disk observer uses it as its
   * lifecycle owner.
   */
  public Context mContext;
  public ViewPagerAdapter2 mViewPagerAdapter;
  public XiaoAiPageView mXiaoAiPageView;
  public HomeCardView mHomeCardView;
  /**
   * Gives the XiaoAi image view its webp animation helper and the drawable it shows in silent
   * status.
   */
  private void initXiaoAiView() {
    WebpAnimationHelper webpAnimationHelper = new WebpAnimationHelper(getContext());
    mBinding.homeXiaoAiIv.setXiaoAiImage(webpAnimationHelper);
    mBinding.homeXiaoAiIv.setSilentStatus(R.drawable.xiao_ai_h);
  }

  @Override
  public int getLayoutViewId() {
    return R.layout.fragment_home_page;
  }

  @Override
  public void initData() {
    // Special devices only load cards and skip remain-time, XiaoAi and U-disk setup.
    if (DeviceConfig.getPlatform().isSpecialDevice()) {
      mViewModel.loadHomeCards(mDualDisplayConfig.getCardDisplayType());
    } else {
      // A value of 0 shows both the remain-time text and the XiaoAi view, and 1 hides both, while
      // any other value leaves them unchanged. The observer is bound to the hosting context cast
      // to a lifecycle owner.
      MessageBus.getInstance().channel(mDualDisplayConfig.getRemainTimeVisibleKey(), Integer.class).observe((LifecycleOwner) getContext(), new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
          if (mBinding.tvRemainTime == null) {
            return;
          }
          if (integer == 0) {
            mBinding.tvRemainTime.setVisibility(View.VISIBLE);
            mBinding.homeXiaoAiIv.setVisibility(View.VISIBLE);
          } else if (integer == 1) {
            mBinding.tvRemainTime.setVisibility(View.GONE);
            mBinding.homeXiaoAiIv.setVisibility(View.GONE);
          }
        }
      });

      initXiaoAiView();
      // The remain time is reset here, and initView starts the countdown on these same devices.
      RemainTimeManager.getInstance().reset();
      mViewModel.loadHomeCards(mDualDisplayConfig.getCardDisplayType());

      if (mDualDisplayConfig.isUdiskEnabled()) {
        mViewModel.uDiskMounted.observe((LifecycleOwner) mContext, new Observer<Boolean>() {
          @Override
          public void onChanged(Boolean mounted) {
            // In portrait the U-disk entry is a button on the card view, and otherwise it is a
            // card the view model shows or hides. Either way, unmounting also removes U-disk songs
            // from the play service.
            if (mDualDisplayConfig.isPortrait()) {
              //UDisk配置
              if (mViewModel.uDiskMounted.getValue()) {
                mHomeCardView.showUdiskButton();
              } else {
                mHomeCardView.hideUdiskButton();
                ServiceLocator.getPlayService().removeUdiskSongs();
              }
            } else {
              if (mViewModel.uDiskMounted.getValue()) {
                mViewModel.displayUDiskCard();
              } else {
                mViewModel.hideUDiskCard();
                ServiceLocator.getPlayService().removeUdiskSongs();
              }
            }
            // Any change of mount state, in or out, closes the U-disk page if it is the current
            // page.
            if (mNavigatorRouter.isCurrentPage("/biz_home/home/UdiskFragment")) {
              mNavigatorRouter.navigateBack();
            }
          }
        });
        // Receivers are registered only after the observer is attached, and onDestroyView
        // unregisters the U-disk receiver.
        mViewModel.registerReceivers();
      }
    }
  }

  @Override
  public void initView() {
    mContext = getActivity();

    // Other components pick the pager page by posting its index here; on non-special devices 0 is
    // XiaoAi and 1 is the cards.
    MessageBus.getInstance().channel("home_view_pager_selected_key", Integer.class).observe((LifecycleOwner) getContext(), new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        mBinding.viewPager.setCurrentItem(integer);
      }
    });

    // Null or empty lists are ignored, so the card view keeps whatever data it already holds.
    mViewModel.homeCards.observe(this, new Observer<List<HomeCardBean>>() {
      @Override
      public void onChanged(List<HomeCardBean> cards) {
        AppLogger.debug(TAG, " HomeCardLiveData onChanged " + cards);
        if (ListUtils.isEmpty(cards)) {
          return;
        }
        mHomeCardView.setHomeCardListData(cards);
      }
    });

    // The card view is built before the fetch and before the pager adapter, since the fetch
    // callback, the page listener and the adapter all use it.
    mHomeCardView = new HomeCardView(getContext(), mNavigatorRouter, mDualDisplayConfig, WINDOW_MANAGER_TAG);
    mViewModel.fetchHomeCards(mDualDisplayConfig.getCardDisplayType(),
      new Callback<List<HomeCardBean>>() {

        @Override
        public void onSuccess(List<HomeCardBean> cards) {
          if (ListUtils.isEmpty(cards)) {
            return;
          }
          // On special devices the fetched list is used only as an emptiness check, and the cards
          // shown come from HomeCardCenter.
          if (DeviceConfig.getPlatform().isSpecialDevice()) {
            HomeCardCenter.getInstance().getCards();
            mHomeCardView.setHomeCardListData(HomeCardCenter.getInstance().getCards());
          } else {
            // Example: if the fetch returns cards of types 1 and 3, no type 9 is found, so a
            // placeholder type 9 card is appended to that same list and three cards are shown.
            boolean hasUDiskCard = false;
            for (int index = 0; index < cards.size(); index++) {
              HomeCardBean item = cards.get(index);
              // type 9 is the U-disk card
              if (item.getType() == 9) {
                hasUDiskCard = true;
              }
            }
            if (!hasUDiskCard) {
              HomeCardBean itemUdiskCard = new HomeCardBean(9, -1, " ", 99, com.pelmezo.lib_common.R.drawable.common_bg_10);
              cards.add(itemUdiskCard);
            }
            mHomeCardView.setHomeCardListData(cards);
          }
        }

        // Fetch errors are ignored, and the card view keeps what the homeCards observer gave it.
        @Override
        public void onError(String error) {
        }
      });


    mXiaoAiPageView = new XiaoAiPageView(getContext());
    List<ViewPagerItemType> pageItemList = new ArrayList<>();

    HomePageChangeListener pageChangeListener = new HomePageChangeListener(mXiaoAiPageView, mDualDisplayConfig);
    pageChangeListener.setCardView(mHomeCardView);
    HomePageTransformer pageTransformer = new HomePageTransformer();
    mViewPagerAdapter = new ViewPagerAdapter2(getContext(), pageItemList, mHomeCardView, mXiaoAiPageView);

    // Pages are added here after the adapter was built with this list, and before setAdapter runs.
    if (DeviceConfig.getPlatform().isSpecialDevice()) {
      //只有首页
      mBinding.tvRemainTime.setVisibility(View.GONE);
      mBinding.homeXiaoAiIv.setVisibility(View.GONE);
      //首页index = 0
      pageItemList.add(ViewPagerItemType.RECYCLERVIEW);
    } else {
      //首页index = 1
      pageItemList.add(ViewPagerItemType.XIAO_AI);
      pageItemList.add(ViewPagerItemType.RECYCLERVIEW);
    }
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.viewPager.getLayoutParams();
    mBinding.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mBinding.viewPager.addOnPageChangeListener(pageChangeListener);
    mBinding.viewPager.setPageTransformer(true, pageTransformer);
    // Setting the offscreen limit to the page count, 1 or 2, keeps every page alive while the user
    // swipes.
    mBinding.viewPager.setOffscreenPageLimit(pageItemList.size());
    mBinding.viewPager.setAdapter(mViewPagerAdapter);

    // With two pages the pager opens on the card page, with the XiaoAi page one swipe to the left.
    if (pageItemList.size() >= 2) {
      mBinding.viewPager.setCurrentItem(1);
    }

    if (!DeviceConfig.getPlatform().isSpecialDevice()) {
      // The countdown runs only on devices that show the remain-time text.
      RemainTimeManager.getInstance().startCountdown();
    }
  }

  @Override
  public void onDestroyView() {
    // The U-disk receiver is unregistered before the base class tears the view down, and SVGA
    // animations are cleared after it.
    mViewModel.unregisterUDiskReceiver();
    super.onDestroyView();
    SvgaRecycleHelper.getInstance().removeAllSvga();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    AppLogger.debug(TAG, "  onHiddenChanged  " + hidden);
    // The hidden state is broadcast on this screen's own key, so listeners for this screen react
    // to it.
    MessageBus.getInstance().channel(mDualDisplayConfig.getHomeHiddenKey(), Boolean.class).postValue(hidden);
    // When shown, the remain time is reset, all modules except call are enabled for this screen,
    // and the card view resumes only if the card page at index 1 is current. When hidden, the card
    // view stops and the fetch subscription is cancelled.
    if (!hidden) {
      RemainTimeManager.getInstance().reset();
      ModuleSwitches.enableAllExceptCall(mDualDisplayConfig.getScreenId());
      if (mHomeCardView != null && mBinding.viewPager.getCurrentItem() == 1) {
        mHomeCardView.onHomeResume();
      }
    } else {
      if (mHomeCardView != null) {
        mHomeCardView.onHomeStop();
      }
      RemainTimeManager.getInstance().cancelFetchSubscription();
    }

    if (!DeviceConfig.getPlatform().isSpecialDevice()) {
      if (!DeviceActiveManager.getInstance().isActive()) {
        // On non-special devices that are not active, the trial-mode countdown is told true when
        // home is shown and false when it is hidden.
        MessageBus.getInstance().channel("START_TRIAL_MODE_COUNTDOWN", Boolean.class).postValue(!hidden);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onStart() {
    super.onStart();
    AppLogger.debug(TAG, " onStart ");
    // Back from the background: the card page takes the video view back, as onStop hid it.
    if (mHomeCardView != null && !isHidden() && mBinding.viewPager.getCurrentItem() == 1) {
      mHomeCardView.onHomeResume();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (this.mHomeCardView != null) {
      this.mHomeCardView.onHomeStop();
    }
  }

  @Override
  public HomeViewModel getViewModel() {
    // The view model is scoped to this fragment and created by the application factory.
    return new ViewModelProvider(this,
      ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().getApplication())).get(HomeViewModel.class);
  }
}
