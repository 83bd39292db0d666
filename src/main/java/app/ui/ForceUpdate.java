/*
 * Force-update section of the block configuration: an active flag, call-to-action fields, and both
 * a plain and an HTML description. Only the plain description has a setter, which
 * ForceUpdateDescriptionMapper uses to store the converted HTML.
 */
package app.ui;

public class ForceUpdate {
    protected boolean active;
    protected String cta;
    protected String cta_title;
    protected String description;
    protected String description_html;

    public boolean isActive() {
        return this.active;
    }

    public String getDescription() {
        return this.description;
    }

    public String getCta() {
        return this.cta;
    }

    public String getCtaTitle() {
        return this.cta_title;
    }

    public String getDescriptionHtml() {
        return this.description_html;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
