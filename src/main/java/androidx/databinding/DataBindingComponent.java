package androidx.databinding;

/**
 * The component an Android build generates for data binding. The app's binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
