/*
 * Names the list's navigator role without adding any methods to TimeRuleNavigator.
 */
package app.ui;

public interface TimeRuleListPresenter extends TimeRuleContracts.TimeRuleNavigator { }
