package app.ui;

/**
 * Toggle state. The setter is expected to be read back through isToggled.
 */
public interface ConsumptionToggleContract {
  boolean isToggled();
  
  void setToggled(boolean paramBoolean);
}
