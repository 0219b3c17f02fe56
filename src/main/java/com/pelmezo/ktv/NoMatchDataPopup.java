/*
 * Dialog that shows a QR code for a song search with no match. The constructor resolves the song
 * id through setParam. initView picks either a code for that song or a server-provided feedback
 * code, and initData wires the close button to dismiss.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.qrcode.R;
import com.syrilor.ktv.qrcode.databinding.MainPortNoMatchDataPopupviewBinding;
import com.syrilor.ktv.qrcode.network.entity.response.LkQrCodeInfo;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class NoMatchDataPopup extends BaseDataBindingDialog<BaseViewModel, MainPortNoMatchDataPopupviewBinding> implements View.OnClickListener {

    private Song song;

    public NoMatchDataPopup(Context context,String songId) {
        super(context);
        setParam(songId);
    }

    /**
     * The song that was not found, by its id. An id that is not a number leaves no song.
     */
    public void setParam(String songId) {
        // The empty check is needed because TextUtils.isDigitsOnly returns true for an empty
        // string, which parseInt would reject.
        if (!TextUtils.isEmpty(songId) && TextUtils.isDigitsOnly(songId)) {
            song = SongRepository3.getInstance().getSongById(Integer.parseInt(songId));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_port_no_match_data_popupview;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scopes a BaseViewModel to the dialog's lifecycle owner, created through the
        // application-wide AndroidViewModelFactory.
        return new ViewModelProvider((ViewModelStoreOwner)getLifecycleOwner(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(BaseViewModel.class);
    }



    @Override
    public void initView() {
        // With both the 90s QR entry and a known song, the code encodes that song. Otherwise the
        // server's no-search-result QR text is used when present, an error is logged when it is
        // not, and the title and content switch to the feedback wording.
        QRCodeInfo task = AddressManager.getInstance().getQrInfo("90s");
        if (task != null && song!= null) {
            binding.qrCodeImage.generateSongQrCode(task.qrUrl, song, 100);
        }else {

            LkQrCodeInfo info = QrCodeManager.getInstance().getQrCodeInfo();
            if (info!=null && info.getNoSearchResult() != null && !TextUtils.isEmpty(info.getNoSearchResult().getQr())) {
                binding.qrCodeImage.generateQrCode(info.getNoSearchResult().getQr(),100);
            }else {
                Logger3.error("SearchNoMatchDataPopUp", "From sever QRCode info is empty~!");
            }
            binding.titleText.setText("手机扫码");
            binding.contentText.setText("反馈搜索不到的歌曲");
        }
    }

    @Override
    public void initData() {
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
