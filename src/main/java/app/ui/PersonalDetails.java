package app.ui;

/**
 * Response of the personal details calls of ProlongationApi (fetch and update): the customer's
 * personal information as the contacts service holds it.
 */
public final class PersonalDetails {

    private PersonalInfo personalInfo;

    public final PersonalInfo getPersonalInfo() {
        return this.personalInfo;
    }
}
