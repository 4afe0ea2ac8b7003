/*
 * Enumerates the placeholder keys of the B28, D01 and P28 forms. Each key pairs a '#'-delimited
 * token with an ErrorMessage built from two strings: a sentence, and a parenthesised label such as
 * "(1.3.)" or "(Kelt.)". Constants are grouped by form prefix, and callers read them only through
 * getName and getErrorMessage. Both fields are final and set once in the constructor, so each
 * constant's pair stays fixed for the run.
 */
package eu.zenrivik.obh.xcz.models.helper;

/**
 * Enum for properties with name and errorMessage
 */
public enum XMLPropertyKey {

    /**
     * Every token is the constant's own name in lower case between '#' signs, e.g. B28_CASE_YEAR
     * gives "#b28_case_year#". New keys should keep that pattern. The keys from here to
     * B28_REFERENCE_NUMBER all share the label "(1.1.)".
     */
    B28_TITLE("#b28_title#", new ErrorMessage("", "(1.1.)")),
    B28_NAME("#b28_name#", new ErrorMessage("A név mező kitöltése kötelező!", "(1.1.)")),
    B28_ROLE_IN_PROCEDURE("#b28_role_in_procedure#", new ErrorMessage("Az eljárásbeli szerepe mező kitöltése kötelező!", "(1.1.)")),
    B28_ROLE_IN_PROCEDURE_MORE("#b28_role_in_procedure_more#", new ErrorMessage("", "(1.1.)")),
    B28_DEGREE("#b28_degree#", new ErrorMessage("", "(1.1.)")),
    B28_REFERENCE_NUMBER("#b28_reference_number#", new ErrorMessage("", "(1.1.)")),
    B28_COURT("#b28_court#", new ErrorMessage("A bíróság mező kitöltése kötelező!", "(1.2.)")),
    /**
     * The three case-number keys share "(1.3.)" and differ only in their sentence.
     */
    B28_CASE_NUMBER_TYPE("#b28_case_number_type#", new ErrorMessage("A ügyszám típus mező kitöltése kötelező!", "(1.3.)")),
    B28_CASE_NUMBER("#b28_case_number#", new ErrorMessage("A ügyszám mező kitöltése kötelező!", "(1.3.)")),
    B28_CASE_YEAR("#b28_case_year#", new ErrorMessage("A ügyszám év mező kitöltése kötelező!", "(1.3.)")),
    B28_CASE_SUBJECT("#b28_case_subject#", new ErrorMessage("Az ügytárgy mező kitöltése kötelező!", "(1.4.)")),
    B28_UKM_ID("#b28_ukm_id#", new ErrorMessage("Az ÜKM azonosító mező kitöltése kötelező!", "(1.5.)")),
    B28_UKM_YEAR("#b28_ukm_year#", new ErrorMessage("Az ÜKM azonosító évszám mező kitöltése kötelező!", "(1.5.)")),
    B28_DATA_CARRIER_NUMBER("#b28_data_carrier_number#", new ErrorMessage("A benyújtani kívánt adathordozók száma mező kitöltése kötelező!", "(1.6.)")),
    B28_DATA_CARRIER("#b28_data_carrier#", new ErrorMessage("A benyújtani kívánt adathordozók formátuma mező kitöltése kötelező!", "(1.7.)")),
    B28_ATTACHMENT_NUMBER("#b28_attachment_number#", new ErrorMessage("A csatolmányok száma mező kitöltése kötelező!", "(1.8.)")),
    /**
     * Place and date share "(Kelt.)" instead of a numbered label, and every form group repeats
     * this pair.
     */
    B28_PLACE("#b28_place#", new ErrorMessage("A keletkezés település mező kitöltése kötelező!", "(Kelt.)")),
    B28_DATE("#b28_date#", new ErrorMessage("A keletkezés dátuma mező kitöltése kötelező!", "(Kelt.)")),

    /**
     * The D01 group lists court and case-number keys before its person keys, unlike B28 and P28.
     * Declaration order fixes ordinal() and the order of values(), so moving constants changes
     * both.
     */
    D01_COURT("#d01_court#", new ErrorMessage("A bíróság mező kitöltése kötelező!", "(1.2.)")),
    D01_CASE_NUMBER_TYPE("#d01_case_number_type#", new ErrorMessage("A ügyszám típus mező kitöltése kötelező!", "(1.3.)")),
    D01_CASE_NUMBER("#d01_case_number#", new ErrorMessage("A ügyszám mező kitöltése kötelező!", "(1.3.)")),
    D01_CASE_YEAR("#d01_case_year#", new ErrorMessage("A ügyszám év mező kitöltése kötelező!", "(1.3.)")),

    D01_PLACE("#d01_place#", new ErrorMessage("A keletkezés település mező kitöltése kötelező!", "(Kelt.)")),
    D01_DATE("#d01_date#", new ErrorMessage("A keletkezés dátuma mező kitöltése kötelező!", "(Kelt.)")),

    /**
     * D01_TITLE carries an empty first string, as do the B28 and P28 title keys.
     */
    D01_TITLE("#d01_title#", new ErrorMessage("", "(1.1.)")),
    D01_NAME("#d01_name#", new ErrorMessage("A név mező kitöltése kötelező!", "(1.1.)")),
    /**
     * D01 uses ROLE_IN_LITIGATION like P28, where B28 uses ROLE_IN_PROCEDURE. D01 has no _MORE or
     * DEGREE companion key.
     */
    D01_ROLE_IN_LITIGATION("#d01_role_in_litigation#", new ErrorMessage("Az perbeli állása mező kitöltése kötelező!", "(1.1.)")),

    /**
     * D01 has no case-subject key, and from here its labels run one lower than B28's. The ÜKM keys
     * are "(1.4.)" against "(1.5.)", the data carriers "(1.5.)"/"(1.6.)" against
     * "(1.6.)"/"(1.7.)", and attachments "(1.7.)" against "(1.8.)".
     */
    D01_UKM_ID("#d01_ukm_id#", new ErrorMessage("Az ÜKM azonosító mező kitöltése kötelező!", "(1.4.)")),
    D01_UKM_YEAR("#d01_ukm_year#", new ErrorMessage("Az ÜKM azonosító évszám mező kitöltése kötelező!", "(1.4.)")),

    D01_DATA_CARRIER_NUMBER("#d01_data_carrier_number#", new ErrorMessage("A benyújtani kívánt adathordozók száma mező kitöltése kötelező!", "(1.5.)")),
    D01_DATA_CARRIER("#d01_data_carrier#", new ErrorMessage("A benyújtani kívánt adathordozók formátuma mező kitöltése kötelező!", "(1.6.)")),
    D01_ATTACHMENT_NUMBER("#d01_attachment_number#", new ErrorMessage("A csatolmányok száma mező kitöltése kötelező!", "(1.7.)")),

    P28_TITLE("#p28_title#", new ErrorMessage("", "(1.1.)")),
    P28_NAME("#p28_name#", new ErrorMessage("A név mező kitöltése kötelező!", "(1.1.)")),
    P28_ROLE_IN_LITIGATION("#p28_role_in_litigation#", new ErrorMessage("Az perbeli szerepe mező kitöltése kötelező!", "(1.1.)")),
    P28_ROLE_IN_LITIGATION_MORE("#p28_role_in_litigation_more#", new ErrorMessage("", "(1.1.)")),
    P28_DEGREE("#p28_degree#", new ErrorMessage("", "(1.1.)")),
    P28_COURT("#p28_court#", new ErrorMessage("A bíróság mező kitöltése kötelező!", "(1.2.)")),
    P28_CASE_NUMBER_TYPE("#p28_case_number_type#", new ErrorMessage("A ügyszám típus mező kitöltése kötelező!", "(1.3.)")),
    P28_CASE_NUMBER("#p28_case_number#", new ErrorMessage("A ügyszám mező kitöltése kötelező!", "(1.3.)")),
    P28_CASE_YEAR("#p28_case_year#", new ErrorMessage("A ügyszám év mező kitöltése kötelező!", "(1.3.)")),
    P28_CASE_SUBJECT("#p28_case_subject#", new ErrorMessage("Az ügytárgy mező kitöltése kötelező!", "(1.4.)")),
    P28_UKM_ID("#p28_ukm_id#", new ErrorMessage("Az ÜKM azonosító mező kitöltése kötelező!", "(1.5.)")),
    P28_UKM_YEAR("#p28_ukm_year#", new ErrorMessage("Az ÜKM azonosító évszám mező kitöltése kötelező!", "(1.5.)")),
    /**
     * P28 adds two name keys at "(1.6.)" and "(1.7.)". Its data-carrier and attachment keys then
     * sit at "(1.8.)" to "(1.10.)", two places above B28's.
     */
    P28_CASE_FIRST_DEGREE_INITIATOR_NAME("#p28_case_first_degree_initiator_name#", new ErrorMessage("Az ügy elsőrendű felperesének / kérelmezőjének / végrehajtást kérőjének neve mező kitöltése kötelező!", "(1.6.)")),
    P28_CASE_FIRST_DEGREE_REQUESTED_NAME("#p28_case_first_degree_requested_name#", new ErrorMessage("Az ügy elsőrendű alperesének / kérelmezettjének / adósának / kötelezettjének neve mező kitöltése kötelező!", "(1.7.)")),

    P28_DATA_CARRIER_NUMBER("#p28_data_carrier_number#", new ErrorMessage("A benyújtani kívánt adathordozók száma mező kitöltése kötelező!", "(1.8.)")),
    P28_DATA_CARRIER("#p28_data_carrier#", new ErrorMessage("A benyújtani kívánt adathordozók formátuma mező kitöltése kötelező!", "(1.9.)")),
    P28_ATTACHMENT_NUMBER("#p28_attachment_number#", new ErrorMessage("A csatolmányok száma mező kitöltése kötelező!", "(1.10.)")),
    P28_PLACE("#p28_place#", new ErrorMessage("A keletkezés település mező kitöltése kötelező!", "(Kelt.)")),
    P28_DATE("#p28_date#", new ErrorMessage("A keletkezés dátuma mező kitöltése kötelező!", "(Kelt.)"));

    /**
     * Holds the '#'-delimited token, not the upper-case constant name that name() returns.
     */
    private final String name;
    /**
     * Created once per constant when the enum class initialises, and shared by every caller.
     */
    private final ErrorMessage errorMessage;

    XMLPropertyKey(String name, ErrorMessage errorMessage) {
        this.name = name;
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the token, e.g. "#p28_date#" for P28_DATE.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the instance built in the constant's declaration, the same object on every call.
     */
    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }
}
