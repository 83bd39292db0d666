/*
 * Three listener setters share one no-argument callback, so listeners get no event data and must
 * query the view, e.g. getPaymentToken().
 */
package app.ui;

public interface JuvoCardView {
  Object getPaymentToken();
  
  void setJuvoVisibility(boolean paramBoolean);
  
  void setOnJuvoCardLoadedListener(JuvoCardListener paramJuvoCardListener);
  
  void setOnJuvoContinueBtnEnabledStateChangeListener(JuvoCardListener paramJuvoCardListener);
  
  void setSelectionListener(JuvoCardListener paramJuvoCardListener);
  
  public static interface JuvoCardListener {
    void onJuvoEvent();
  }
}
