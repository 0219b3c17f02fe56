package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import com.syrilor.ktv.utils.R;
import com.syrilor.ktv.utils.databinding.DefaultToastBinding;
import com.syrilor.ktv.utils.databinding.DefaultToastBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void inflatesAModuleLayoutThroughTheMergedMappers() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DefaultToastBinding binding = DataBindingUtil.inflate(inflater, R.layout.default_toast, null, false);
        assertTrue(binding instanceof DefaultToastBindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.tv_content, binding.tvContent.getId());
    }
}
