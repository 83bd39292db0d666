/*
 * Opens both card screens the same way. The card goes in as a serializable argument under
 * EXTRA_SERVICE, and the list becomes the target fragment with REQUEST_CODE_INSTANCE so the screen
 * can report a changed card. The fragment is then shown as a full bottom sheet through the base
 * router's fragment callback.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.service.components.manageservice.components.slaveSim.editSlaveSimInfo.EditSlaveSimInfoFragment;
import com.meldalio.oneapp.service.components.manageservice.components.slaveSim.slaveSimCardInfo.SlaveSimCardInfoFragment;
import com.meldalio.oneapp.service.data.entities.service.InstanceService;

/**
 * Opens a card's screens in the sheet of the list, with the list as the fragment they report to.
 */
public final class SlaveSimRouter extends BaseRouter implements SlaveSimContract.Router {

    public SlaveSimRouter(Context context) {
        super(context);
    }

    @Override
    public void openInstance(InstanceService service, BaseFragment<SlaveSimContract.Presenter> list) {
        SlaveSimCardInfoFragment fragment = new SlaveSimCardInfoFragment();
        open(fragment, service, list);
    }

    @Override
    public void openEditInstance(InstanceService service, Fragment list) {
        open(new EditSlaveSimInfoFragment(), service, list);
    }

    private void open(BaseFragment2<?> fragment, InstanceService service, Fragment list) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(SlaveSimContract.EXTRA_SERVICE, service);
        fragment.setArguments(arguments);
        // With no list fragment the screen still opens, but it has no target to report to.
        if (list != null) {
            fragment.setTargetFragment(list, SlaveSimContract.REQUEST_CODE_INSTANCE);
        }
        // With no fragment callback set, nothing opens and no error is raised.
        if (mFragmentCallback != null) {
            mFragmentCallback.openFullBottomSheetFragment(fragment);
        }
    }
}
