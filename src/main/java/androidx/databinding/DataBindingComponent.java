package androidx.databinding;

/**
 * The component interface the data-binding build generates; this app declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
