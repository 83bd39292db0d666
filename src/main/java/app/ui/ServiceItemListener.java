/*
 * Marker interface that declares nothing beyond what ExtendedRouter provides.
 */
package app.ui;

public interface ServiceItemListener extends ExtendedRouter
{
}
