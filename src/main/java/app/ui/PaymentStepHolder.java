package app.ui;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The step a part of a payment screen shows (its index, from 0), which the part's presenter moves
 * on and the part follows.
 */
public class PaymentStepHolder {

    public final Step step = new Step();

    public static final class Step {
        private final BehaviorSubject<Integer> index = BehaviorSubject.createDefault(0);

        public void update(int index) {
            this.index.onNext(index);
        }

        public Observable<Integer> observe() {
            return index;
        }
    }
}
