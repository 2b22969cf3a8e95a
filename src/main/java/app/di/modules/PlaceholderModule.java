/*
 * Empty class with no members or annotations, so it declares no bindings.
 */
package app.di.modules;

public class PlaceholderModule {
}
