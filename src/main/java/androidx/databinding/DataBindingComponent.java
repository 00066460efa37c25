package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app and its libraries is a static
 * method, so the component needs no getters.
 */
public interface DataBindingComponent {
}
