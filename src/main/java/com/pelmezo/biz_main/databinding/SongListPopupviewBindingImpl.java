/*
 * Binds an OrderedSong and a URL string into the song-list popup layout. The two setters store
 * their value, set a dirty bit under the object lock (0x1 for the song, 0x2 for the URL) and
 * request a rebind, while invalidateAll sets 0x8, which stands for everything. executeBindings
 * later takes and clears the bits in one locked step and writes only the views whose inputs are
 * dirty. The song is also registered as observed local field 0, so an all-fields change on it sets
 * 0x1 again through onFieldChange and updateSongField.
 */
package com.pelmezo.biz_main.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_centerControl.BR;

public class SongListPopupviewBindingImpl extends SongListPopupviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_selected_des, 7);
        sViewsWithIds.put(R.id.iv_header_bg_draw, 8);
        sViewsWithIds.put(R.id.iv_header_bg, 9);
        sViewsWithIds.put(R.id.main_singer_bg_oval, 10);
        sViewsWithIds.put(R.id.main_singer_bg_layer, 11);
        sViewsWithIds.put(R.id.gp_song_left_data, 12);
        sViewsWithIds.put(R.id.tv_selected_num_des, 13);
        sViewsWithIds.put(R.id.tv_selected_num, 14);
        sViewsWithIds.put(R.id.selected_indicator, 15);
        sViewsWithIds.put(R.id.tv_singed_num_des, 16);
        sViewsWithIds.put(R.id.tv_singed_num, 17);
        sViewsWithIds.put(R.id.singed_indicator, 18);
        sViewsWithIds.put(R.id.tv_mv_num_des, 19);
        sViewsWithIds.put(R.id.mv_indicator, 20);
        sViewsWithIds.put(R.id.tv_play_random, 21);
        sViewsWithIds.put(R.id.view_divider, 22);
        sViewsWithIds.put(R.id.rv_selected_list, 23);
        sViewsWithIds.put(R.id.rv_sang_list, 24);
        sViewsWithIds.put(R.id.iv_no_data, 25);
        sViewsWithIds.put(R.id.tv_no_data, 26);
        sViewsWithIds.put(R.id.tv_order_song, 27);
        sViewsWithIds.put(R.id.fl_mv_touch_view, 28);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public SongListPopupviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 29-slot array, then hands it to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public SongListPopupviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the OrderedSong, is used.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[22]
            );
        // The bound views lose the layout tags that mapBindings used to find them, and then the
        // root gets its binding tag.
        this.userAvatarView.setTag(null);
        this.songCoverView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userAvatarBadge.setTag(null);
        this.userNameView.setTag(null);
        this.songTitleView.setTag(null);
        setRootTag(root);
        // Leaves 0x8 set so the first executeBindings fills every bound view; it replaces the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, counts as a pending binding.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the three known variable ids and false for any other, so a caller can
        // tell whether the id belongs to this layout.
        boolean variableSet = true;
        if (BR.orderedSong == variableId) {
            setOrderedSong((OrderedSong) variable);
        }
        else if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (BR.showFlag == variableId) {
            setShowFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderedSong(@Nullable OrderedSong OrderedSong) {
        // Registers this song under local field id 0, which is the id that onFieldChange switches
        // on.
        updateRegistration(0, OrderedSong);
        this.orderedSong = OrderedSong;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderedSong);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row are bound in one pass.
        super.requestRebind();
    }
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.avatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }
    public void setShowFlag(@Nullable Boolean Flag) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false, meaning no rebind.
                return updateSongField((OrderedSong) object, fieldId);
        }
        return false;
    }
    public final boolean updateSongField(OrderedSong OrderedSong, int fieldId) {
        // Only a whole-object change marks the song dirty. A change reported for a single property
        // id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderedSong orderedSong = this.orderedSong;
        java.lang.String songCoverUrl = this.avatarUrl;
        boolean userIdEmpty = false;
        int userViewsVisibility = 0;
        java.lang.String userName = null;
        java.lang.String songTitle = null;

        // 0x9 is 0x1 | 0x8, so this runs when the song changed or everything was invalidated. With
        // no song the user id and title stay null, so the user views become invisible and both
        // texts are set to null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (orderedSong != null) {
                    userName = orderedSong.getUserID();
                    songTitle = orderedSong.getSongTitle();
                }
                userIdEmpty = TextUtils.isEmpty(userName);
            if((dirtyFlags & 0x9L) != 0) {
                if(userIdEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the user views are hidden while the song has no user id
                userViewsVisibility = userIdEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        // Example: after invalidateAll the flags are 0x8, so both this block and the cover block
        // run. After only setAvatarUrl they are 0x2, and 0x2 & 0x9 is 0, so only the cover block
        // runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.userAvatarView.setVisibility(userViewsVisibility);
            // The avatar image comes from a head URL looked up by the song's user id, not from the
            // avatarUrl variable.
            com.pelmezo.ktv.ImageBindingAdapters.loadCircleImage(this.userAvatarView,com.pelmezo.ktv.ServiceLocator.getWechatService().getUserHeadUrl(userName), true);
            this.userAvatarBadge.setVisibility(userViewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitleView, songTitle);
        }
        // 0xa is 0x2 | 0x8: the URL set through setAvatarUrl is loaded into the song cover view as
        // a circle.
        if ((dirtyFlags & 0xaL) != 0) {
            com.pelmezo.ktv.ImageBindingAdapters.loadCircleImage(this.songCoverView,songCoverUrl, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
