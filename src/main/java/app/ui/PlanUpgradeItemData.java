/*
 * Serializable holder for one usage row of a plan upgrade item: a consumption item plus name,
 * label and value strings, all public and mutable.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.data.entities.service.ConsumptionItem;

import java.io.Serializable;

public final class PlanUpgradeItemData
  implements Serializable
{

    public ConsumptionItem consumptionItem;
    public String name;
    public String label;
    public String value;

    public PlanUpgradeItemData()
    {
    }
}
