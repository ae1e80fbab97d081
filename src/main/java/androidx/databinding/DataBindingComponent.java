package androidx.databinding;

/**
 * The app's binding component (a data-binding build generates it); no instance binding adapters are declared.
 */
public interface DataBindingComponent {
}
