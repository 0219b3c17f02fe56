package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.pelmezo.biz_centerControl.BR;
import com.pelmezo.ktv.CommonDialog;
import com.pelmezo.ktv.DialogConfig;
import com.syrilor.ktv.utils.R;
import com.syrilor.ktv.utils.databinding.DefaultToastBinding;
import com.syrilor.ktv.utils.databinding.DefaultToastBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.syrilor.ktv.host.NewProcessApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class DataBinderMapperImplTest {

    @Test
    public void inflatesAModuleLayoutThroughTheMergedMappers() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DefaultToastBinding binding = DataBindingUtil.inflate(inflater, R.layout.default_toast, null, false);
        assertTrue(binding instanceof DefaultToastBindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.tv_content, binding.tvContent.getId());
    }

    @Test
    public void aBindingDialogShowsItsModelThroughALibraryMapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonDialog dialog = new CommonDialog(activity);
        View.OnClickListener positive = v -> { };
        DialogConfig config = new DialogConfig.DialogConfigBuilder()
                .withTitle("t").withMessage("m").withPositiveListener(positive).build();
        dialog.setDialogModel(config);
        dialog.binding.executePendingBindings();
        assertSame(config, dialog.getDialogModel());
        assertEquals("t", dialog.binding.titleView.getText().toString());
        assertEquals("m", dialog.binding.contentView.getText().toString());
    }

    @Test
    public void everyMapperNamesABindingIdAsBrDoes() {
        // The mappers are loaded by the first layout lookup.
        DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.default_toast, null, false);
        assertEquals("model", DataBindingUtil.convertBrIdToString(BR.model));
        assertEquals("listener", DataBindingUtil.convertBrIdToString(BR.listener));
    }
}
