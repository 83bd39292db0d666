/*
 * Presenter contract that adds no methods to TimeRulePresenterContract.
 */
package app.ui;

public interface TimeRuleSaveContract extends TimeRuleContracts.TimeRulePresenterContract { }
