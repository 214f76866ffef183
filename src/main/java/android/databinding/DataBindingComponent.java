package android.databinding;

/**
 * The app's binding component: none of the app's binding adapters are instance methods, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
