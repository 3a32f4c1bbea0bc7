package android.databinding;

/**
 * Passed to every binding. The layouts of this module use only static binding adapters, so the
 * component supplies no instances.
 */
public interface DataBindingComponent {
}
