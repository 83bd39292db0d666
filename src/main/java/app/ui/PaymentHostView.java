/*
 * Host that can be shown, toggled visible, or animated with a listener.
 */
package app.ui;

import android.animation.Animator;

public interface PaymentHostView {
  void animateHost(int paramInt, Animator.AnimatorListener paramAnimatorListener);
  
  void setHostVisible(boolean paramBoolean);
  
  void showHost();
}
