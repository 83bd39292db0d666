/*
 * Consumer that hands every emitted value, of any type, to the fragment's handleFragmentResult
 * together with the fragment captured at construction, leaving the fragment to interpret the
 * value.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.addbillingaddress.fragment.AddBillingAddressFragment;

import io.reactivex.functions.Consumer;

public final class FragmentResultConsumer implements Consumer {
    private final AddBillingAddressFragment fragment;

    public FragmentResultConsumer(AddBillingAddressFragment addBillingAddressFragment) {
        this.fragment = addBillingAddressFragment;
    }

    @Override
    public final void accept(Object obj) {
        AddBillingAddressFragment.handleFragmentResult(this.fragment, obj);
    }
}
