package hype;

/**
 * Gives its breadcrumbs to a handler.
 */
public interface BreadcrumbSource {
    void setListener(BreadcrumbHandler handler);
}
