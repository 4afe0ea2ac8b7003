/*
 * Drives a JavaFX desktop tool in which the user fills one of three forms (B28, D01 or P28),
 * attaches a set number of files and has the matching service write the output into a chosen
 * directory. A menu button picks the form, stores it in formStage and shows that form's pane. The
 * form's upload button checks the saving directory, the attachment count and the field values,
 * then builds the attachment pane in code. Chosen files live in the attachments map, keyed by slot
 * 0..n-1, and two more maps hold each slot's name text and delete button; all three maps must be
 * renumbered together on every delete. The submit button checks that every slot is filled,
 * rebuilds the field map and passes both to the service chosen by formStage, while the output
 * directory is kept in a text file in the working directory so it survives restarts.
 */
package eu.zenrivik.obh.xcz.controllers;

import eu.zenrivik.obh.xcz.elements.AutoCompleteComboBoxListener;
import eu.zenrivik.obh.xcz.models.AttachmentExtension;
import eu.zenrivik.obh.xcz.models.IAttachmentType;
import eu.zenrivik.obh.xcz.models.b28.AttachmentTypeB28;
import eu.zenrivik.obh.xcz.models.b28.CaseNumberTypeB28;
import eu.zenrivik.obh.xcz.models.b28.RoleInProcedureB28;
import eu.zenrivik.obh.xcz.models.common.Court;
import eu.zenrivik.obh.xcz.models.common.Court28;
import eu.zenrivik.obh.xcz.models.common.DataCarrier;
import eu.zenrivik.obh.xcz.models.common.Title;
import eu.zenrivik.obh.xcz.models.d01.AttachmentTypeD01;
import eu.zenrivik.obh.xcz.models.d01.CaseNumberTypeD01;
import eu.zenrivik.obh.xcz.models.d01.RoleInLitigationD01;
import eu.zenrivik.obh.xcz.models.helper.Attachment;
import eu.zenrivik.obh.xcz.models.helper.ErrorMessage;
import eu.zenrivik.obh.xcz.models.helper.FormType;
import eu.zenrivik.obh.xcz.models.helper.XMLPropertyKey;
import eu.zenrivik.obh.xcz.models.p28.AttachmentTypeP28;
import eu.zenrivik.obh.xcz.models.p28.CaseNumberTypeP28;
import eu.zenrivik.obh.xcz.models.p28.RoleInLitigationP28;
import eu.zenrivik.obh.xcz.services.B28Service;
import eu.zenrivik.obh.xcz.services.D01Service;
import eu.zenrivik.obh.xcz.services.P28Service;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.stream.Collectors;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Pane;
import javafx.scene.shape.Line;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.stage.DirectoryChooser;
import javafx.stage.FileChooser;
import javafx.stage.Stage;
import javafx.util.Callback;

import static eu.zenrivik.obh.xcz.models.helper.AlertHandler.*;
import static eu.zenrivik.obh.xcz.models.helper.XMLPropertyKey.*;

public class FormController implements Initializable {

    /**
     * Owner window handed to the directory and file dialogs.
     */
    private Stage primaryStage;

    @FXML
    public TextField b28AttachmentNumber;
    @FXML
    public TextField b28CaseNumber;
    @FXML
    public ComboBox<String> b28CaseNumberType;
    @FXML
    public TextField b28CaseSubject;
    @FXML
    public TextField b28CaseYear;
    @FXML
    public ComboBox<String> b28Court;
    @FXML
    public ComboBox<String> b28DataCarrier;
    @FXML
    public TextField b28DataCarrierNumber;
    @FXML
    public TextField b28DateDay;
    @FXML
    public TextField b28DateMonth;
    @FXML
    public TextField b28DateYear;
    @FXML
    public TextField b28Degree;
    @FXML
    public TextField b28Name;
    @FXML
    public Pane b28Pane;
    @FXML
    public TextField b28Place;
    @FXML
    public TextField b28ReferenceNumber;
    @FXML
    public ComboBox<String> b28RoleInProcedure;
    @FXML
    public TextField b28RoleInProcedureMore;
    @FXML
    public ComboBox<String> b28Title;
    @FXML
    public TextField b28UkmId;
    @FXML
    public TextField b28UkmYear;
    @FXML
    public TextField d01AttachmentNumber;
    @FXML
    public TextField d01CaseNumber;
    @FXML
    public ComboBox<String> d01CaseNumberType;
    @FXML
    public TextField d01CaseYear;
    @FXML
    public ComboBox<String> d01Court;
    @FXML
    public ComboBox<String> d01DataCarrier;
    @FXML
    public TextField d01DataCarrierNumber;
    @FXML
    public TextField d01DateDay;
    @FXML
    public TextField d01DateMonth;
    @FXML
    public TextField d01DateYear;
    @FXML
    public TextField d01Name;
    @FXML
    public Pane d01Pane;
    @FXML
    public TextField d01Place;
    @FXML
    public ComboBox<String> d01RoleInLitigation;
    @FXML
    public ComboBox<String> d01Title;
    @FXML
    public TextField d01UkmId;
    @FXML
    public TextField d01UkmYear;
    @FXML
    public TextField p28AttachmentNumber;
    @FXML
    public TextField p28CaseFirstDegreeInitiatorName;
    @FXML
    public TextField p28CaseFirstDegreeRequestedName;
    @FXML
    public TextField p28CaseNumber;
    @FXML
    public ComboBox<String> p28CaseNumberType;
    @FXML
    public TextField p28CaseSubject;
    @FXML
    public TextField p28CaseYear;
    @FXML
    public ComboBox<String> p28Court;
    @FXML
    public ComboBox<String> p28DataCarrier;
    @FXML
    public TextField p28DateDay;
    @FXML
    public TextField p28DateMonth;
    @FXML
    public TextField p28DateYear;
    @FXML
    public TextField p28Degree;
    @FXML
    public TextField p28Name;
    @FXML
    public Pane p28Pane;
    @FXML
    public TextField p28Place;
    @FXML
    public ComboBox<String> p28RoleInLitigation;
    @FXML
    public TextField p28RoleInLitigationMore;
    @FXML
    public ComboBox<String> p28Title;
    @FXML
    public TextField p28UkmId;
    @FXML
    public TextField p28UkmYear;
    @FXML
    public TextField p28DataCarrierNumber;
    /**
     * Container that createFileUploadFormPane fills with generated nodes and setPanesVisibility
     * empties again.
     */
    @FXML
    public Pane fileUploadPane;
    @FXML
    public Button b28SubmitButton;
    @FXML
    public Button p28SubmitButton;
    @FXML
    public Button d01SubmitButton;
    @FXML
    public Button b28FileUploadButton;
    @FXML
    public Button p28FileUploadButton;
    @FXML
    public Button d01FileUploadButton;
    @FXML
    public Pane formSelectorPane;
    @FXML
    public MenuItem directoryChooserMenuButton;
    /**
     * Shows the current saving directory under the forms; createFileSavingDirectoryText copies its
     * text into the attachment pane when that pane is built.
     */
    @FXML
    public Text fileSavingDirectoryBottomText;
    @FXML
    public Pane fileSavingDirectoryBottomTextPane;

    private static final String SUCCESS_MSG = "Űrlap bedolgozása sikeres.";

    private static final String DIRECTORY_CHOOSE_MSG = "Fájlok mentésének helye";

    private static final String FILE_UPLOAD_MSG = "Fájl kiválasztása";

    private static final String FILE_DELETE_MSG = "Fájl törlése";

    private static final String FILE_SAVING_CHOOSER_MSG = "Fájlok mentésének helye: ";

    private static final String DOCUMENT_TYPE = "Dokumentum típusa:";

    private static final String BACK = "Vissza";

    private static final String FILE_UPLOAD_PANE = "Csatolmány feltöltő felület";

    private static final String DOCUMENT_SEND = "XCZ állomány elkészítése";

    /**
     * Used both for plain year fields and for the year part of a date; the check rejects 1900
     * itself, so 1901 is the first year accepted.
     */
    private static final String YEAR_ERROR_MSG = "Dátum típusú mező értéke 1900 és az aktuális év között kell legyen!";

    private static final String DATE_ERROR_MSG = "Érvénytelen keltezési dátum (Megfelelő formátum: 2022-01-01)!";

    /**
     * One service per form type, created once and reused for every submit;
     * serviceHandleSubmitPushed picks among them by formStage.
     */
    private final D01Service d01Service = new D01Service();

    private final B28Service b28Service = new B28Service();

    private final P28Service p28Service = new P28Service();

    /**
     * Folder of the file picked last; the upload dialog starts there while at least one slot is
     * filled.
     */
    private String fileChooserDirectory;

    /**
     * Output directory passed to the services; it is null until initialize loads it or the user
     * picks one, and every upload and submit path checks it first.
     */
    private File fileSavingDirectory;

    /**
     * Filled attachment slots keyed 0..n-1 with no gaps, so the next upload always goes to index
     * size().
     */
    private HashMap<Integer, Attachment> attachments;

    /**
     * Slot index to the Text showing that slot's file name; it always has count entries, filled
     * ones first.
     */
    private HashMap<Integer, Text> attachmentNameMap;

    /**
     * Slot index to the slot's delete button, kept in step with attachmentNameMap; each button's
     * id equals its key.
     */
    private HashMap<Integer, Button> attachmentDeleteButtonMap;

    /**
     * Set by the three menu buttons and read by submit, back and serviceHandleSubmitPushed to
     * choose the service and the pane.
     */
    private FormType formStage;

    /**
     * Relative name, so the file is resolved against the process's working directory.
     */
    private final static String targetDirectoryTxtFileName = "target_directory_path.txt";

    /**
     * Used for a round-trip check: a date string passes only if parsing it and formatting the
     * result back gives the same eight characters.
     */
    private final static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

    /**
     * Hungarian collation for the combo box lists, so accented letters sort next to their base
     * letter (for example Á beside A) and not by character code after Z.
     */
    private final Collator collator = Collator.getInstance(new Locale("hu", "HU"));


    /**
     * Restores the saving directory from the path file, then fills every combo box with its enum's
     * display names.
     */
    public void initialize(URL url, ResourceBundle rb) {
        // Creating an empty file on first start lets the read below go ahead and yield null.
        File targetDirectoryPathFile = new File(targetDirectoryTxtFileName);
        if (!targetDirectoryPathFile.exists()) {
            try {
                targetDirectoryPathFile.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        InputStreamReader isReader;
        try {
            isReader = new InputStreamReader(new FileInputStream(targetDirectoryPathFile));
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
        BufferedReader br = new BufferedReader(isReader);
        String targetDirectoryPath;
        try {
            // Only the first line counts; an empty file gives null and leaves fileSavingDirectory
            // unset, so the upload buttons will ask for a directory.
            targetDirectoryPath = br.readLine();
            br.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (targetDirectoryPath != null) {
            // Both the menu item and the bottom label show the absolute form of the stored path.
            fileSavingDirectory = new File(targetDirectoryPath);
            directoryChooserMenuButton.textProperty().setValue(FILE_SAVING_CHOOSER_MSG + fileSavingDirectory.getAbsolutePath());
            fileSavingDirectoryBottomText.textProperty().setValue(FILE_SAVING_CHOOSER_MSG + fileSavingDirectory.getAbsolutePath());
        }

        // Each list maps an enum's constants to their display names and sorts them with the
        // Hungarian collator.
        ObservableList<String> titleList = FXCollections.observableList(EnumSet.allOf(Title.class).stream().map(Title::getName)
                .sorted(Comparator.comparing(s -> s, collator)).collect(Collectors.toList()));
        ObservableList<String> courtList = FXCollections.observableList(EnumSet.allOf(Court.class).stream().map(Court::getName)
                .sorted(Comparator.comparing(s -> s, collator)).collect(Collectors.toList()));
        ObservableList<String> court28List = FXCollections.observableList(EnumSet.allOf(Court28.class).stream().map(Court28::getName)
                .sorted(Comparator.comparing(s -> s, collator)).collect(Collectors.toList()));
        ObservableList<String> dataCarrierList = FXCollections.observableList(EnumSet.allOf(DataCarrier.class).stream().map(DataCarrier::getName)
                .sorted(Comparator.comparing(s -> s, collator)).collect(Collectors.toList()));
        ObservableList<String> caseNumberTypeP28List = FXCollections.observableList(EnumSet.allOf(CaseNumberTypeP28.class).stream().map(CaseNumberTypeP28::getName)
                .sorted(Comparator.comparing(s -> s, collator)).collect(Collectors.toList()));
        ObservableList<String> caseNumberTypeB28List = FXCollections.observableList(EnumSet.allOf(CaseNumberTypeB28.class).stream().map(CaseNumberTypeB28::getName)
                .sorted(Comparator.comparing(s -> s, collator)).collect(Collectors.toList()));
        ObservableList<String> caseNumberTypeD01List = FXCollections.observableList(EnumSet.allOf(CaseNumberTypeD01.class).stream().map(CaseNumberTypeD01::getName)
                .sorted(Comparator.comparing(s -> s, collator)).collect(Collectors.toList()));
        ObservableList<String> roleInProcedureB28List = FXCollections.observableList(EnumSet.allOf(RoleInProcedureB28.class).stream().map(RoleInProcedureB28::getName)
                .sorted(Comparator.comparing(s -> s, collator)).collect(Collectors.toList()));
        ObservableList<String> roleInLitigationP28List = FXCollections.observableList(EnumSet.allOf(RoleInLitigationP28.class).stream().map(RoleInLitigationP28::getName)
                .sorted(Comparator.comparing(s -> s, collator)).collect(Collectors.toList()));
        ObservableList<String> roleInLitigationD01List = FXCollections.observableList(EnumSet.allOf(RoleInLitigationD01.class).stream().map(RoleInLitigationD01::getName)
                .sorted(Comparator.comparing(s -> s, collator)).collect(Collectors.toList()));

        // The title and data-carrier lists are the same ObservableList objects on all three forms,
        // and court28List serves both B28 and P28, while D01 uses the Court list; each box gets an
        // AutoCompleteComboBoxListener built after its items are set, and the instance is not
        // kept.
        b28CaseNumberType.setItems(caseNumberTypeB28List);
        new AutoCompleteComboBoxListener<>(b28CaseNumberType);
        b28Court.setItems(court28List);
        new AutoCompleteComboBoxListener<>(b28Court);
        b28DataCarrier.setItems(dataCarrierList);
        new AutoCompleteComboBoxListener<>(b28DataCarrier);
        b28RoleInProcedure.setItems(roleInProcedureB28List);
        new AutoCompleteComboBoxListener<>(b28RoleInProcedure);
        b28Title.setItems(titleList);
        new AutoCompleteComboBoxListener<>(b28Title);

        d01CaseNumberType.setItems(caseNumberTypeD01List);
        new AutoCompleteComboBoxListener<>(d01CaseNumberType);
        d01Court.setItems(courtList);
        new AutoCompleteComboBoxListener<>(d01Court);
        d01DataCarrier.setItems(dataCarrierList);
        new AutoCompleteComboBoxListener<>(d01DataCarrier);
        d01RoleInLitigation.setItems(roleInLitigationD01List);
        new AutoCompleteComboBoxListener<>(d01RoleInLitigation);
        d01Title.setItems(titleList);
        new AutoCompleteComboBoxListener<>(d01Title);

        p28CaseNumberType.setItems(caseNumberTypeP28List);
        new AutoCompleteComboBoxListener<>(p28CaseNumberType);
        p28Court.setItems(court28List);
        new AutoCompleteComboBoxListener<>(p28Court);
        p28DataCarrier.setItems(dataCarrierList);
        new AutoCompleteComboBoxListener<>(p28DataCarrier);
        p28RoleInLitigation.setItems(roleInLitigationP28List);
        new AutoCompleteComboBoxListener<>(p28RoleInLitigation);
        p28Title.setItems(titleList);
        new AutoCompleteComboBoxListener<>(p28Title);
    }

    /**
     * Shows only the B28 pane and the bottom directory label and hides the form selector; because
     * setPanesVisibility also clears the attachment pane, switching forms drops any files already
     * chosen.
     */
    @FXML
    public void b28MenuButtonPressed(ActionEvent event) {
        setPanesVisibility(true, false, false, false, false, true);
        formStage = FormType.B28;
    }

    @FXML
    public void d01MenuButtonPressed(ActionEvent event) {
        setPanesVisibility(false, false, true, false, false, true);
        formStage = FormType.D01;
    }

    @FXML
    public void p28MenuButtonPressed(ActionEvent event) {
        // The flag order is (b28, p28, d01, ...), so P28 is the second argument here.
        setPanesVisibility(false, true, false, false, false, true);
        formStage = FormType.P28;
    }

    @FXML
    public void directoryChooserMenuButtonPressed(ActionEvent event) throws IOException {
        DirectoryChooser directoryChooser = new DirectoryChooser();
        directoryChooser.setTitle(DIRECTORY_MSG);
        // Cancelling the dialog returns null; the previously chosen directory and the saved file
        // stay as they were.
        File chosenDirectory = directoryChooser.showDialog(primaryStage);
        if (chosenDirectory != null) {
            fileSavingDirectory = chosenDirectory;
            directoryChooserMenuButton.textProperty().setValue(FILE_SAVING_CHOOSER_MSG + fileSavingDirectory.getAbsolutePath());
            fileSavingDirectoryBottomText.textProperty().setValue(FILE_SAVING_CHOOSER_MSG + fileSavingDirectory.getAbsolutePath());

            // Overwrites the path file with one line holding the absolute path, which initialize
            // reads back on the next start.
            FileWriter fileWriter = new FileWriter(targetDirectoryTxtFileName);

            PrintWriter writer = new PrintWriter(fileWriter);
            writer.print(fileSavingDirectory.getAbsolutePath());

            writer.close();

            makeAnAlert(Alert.AlertType.INFORMATION, DIRECTORY_CHOOSE_SUCCESS_MSG, SUCCESS_TITLE, SUCCESS_HEADER);
        } else {
            // On cancel only the menu item text is reset; the bottom label keeps the earlier path,
            // and that directory stays in use.
            directoryChooserMenuButton.textProperty().setValue(DIRECTORY_CHOOSE_MSG);
            makeAnAlert(Alert.AlertType.ERROR, DIRECTORY_CHOOSE_ERROR_MSG, ERROR_TITLE, ERROR_HEADER);
        }
    }

    /**
     * The checks run left to right and stop at the first failure, so each press shows at most one
     * alert; the field check reports all field errors in that one alert, and only after the
     * directory and count checks pass.
     */
    @FXML
    public void b28FileUploadButtonPressed(ActionEvent event) {
        if (isValidSavingDirectory() && isValidAttachmentNumber(b28AttachmentNumber.textProperty().getValue()) && isValidValuesMap(getB28ValueMap())) {
            setPanesVisibility(false, false, false, true, false, false);
            // The attachment count becomes the number of file rows, and every AttachmentTypeB28
            // constant is offered as a type.
            createFileUploadFormPane(Integer.parseInt(b28AttachmentNumber.textProperty().getValue()), FXCollections.observableArrayList(EnumSet.allOf(AttachmentTypeB28.class).stream().collect(Collectors.toList())), AttachmentTypeB28.class);
        }
    }

    @FXML
    public void d01FileUploadButtonPressed(ActionEvent event) {
        if (isValidSavingDirectory() && isValidAttachmentNumber(d01AttachmentNumber.textProperty().getValue()) && isValidValuesMap(getD01ValueMap())) {
            setPanesVisibility(false, false, false, true, false, false);
            createFileUploadFormPane(Integer.parseInt(d01AttachmentNumber.textProperty().getValue()), FXCollections.observableArrayList(EnumSet.allOf(AttachmentTypeD01.class).stream().collect(Collectors.toList())), AttachmentTypeD01.class);
        }
    }

    @FXML
    public void p28FileUploadButtonPressed(ActionEvent event) {
        if (isValidSavingDirectory() && isValidAttachmentNumber(p28AttachmentNumber.textProperty().getValue()) && isValidValuesMap(getP28ValueMap())) {
            setPanesVisibility(false, false, false, true, false, false);
            createFileUploadFormPane(Integer.parseInt(p28AttachmentNumber.textProperty().getValue()), FXCollections.observableArrayList(EnumSet.allOf(AttachmentTypeP28.class).stream().collect(Collectors.toList())), AttachmentTypeP28.class);
        }
    }

    /**
     * Keys are XMLPropertyKey names, which isValidValuesMap uses to find error texts; combo boxes
     * give their selected value (null if none) and text fields give their text. The date joins
     * year, month and day text, e.g. 2023 + 04 + 09 gives 20230409, the yyyyMMdd shape the date
     * check expects.
     */
    private Map<String, String> getB28ValueMap() {
        Map<String, String> b28Values = new HashMap<>();
        b28Values.put(B28_TITLE.getName(), b28Title.getValue());
        b28Values.put(B28_NAME.getName(), b28Name.textProperty().getValue());
        b28Values.put(B28_ROLE_IN_PROCEDURE.getName(), b28RoleInProcedure.getValue());
        b28Values.put(B28_ROLE_IN_PROCEDURE_MORE.getName(), b28RoleInProcedureMore.textProperty().getValue());
        b28Values.put(B28_DEGREE.getName(), b28Degree.textProperty().getValue());
        b28Values.put(B28_REFERENCE_NUMBER.getName(), b28ReferenceNumber.textProperty().getValue());
        b28Values.put(B28_COURT.getName(), b28Court.getValue());
        b28Values.put(B28_CASE_NUMBER_TYPE.getName(), b28CaseNumberType.getValue());
        b28Values.put(B28_CASE_NUMBER.getName(), b28CaseNumber.textProperty().getValue());
        b28Values.put(B28_CASE_YEAR.getName(), b28CaseYear.textProperty().getValue());
        b28Values.put(B28_CASE_SUBJECT.getName(), b28CaseSubject.textProperty().getValue());
        b28Values.put(B28_UKM_ID.getName(), b28UkmId.textProperty().getValue());
        b28Values.put(B28_UKM_YEAR.getName(), b28UkmYear.textProperty().getValue());
        b28Values.put(B28_DATA_CARRIER_NUMBER.getName(), b28DataCarrierNumber.textProperty().getValue());
        b28Values.put(B28_DATA_CARRIER.getName(), b28DataCarrier.getValue());
        b28Values.put(B28_ATTACHMENT_NUMBER.getName(), b28AttachmentNumber.textProperty().getValue());
        b28Values.put(B28_PLACE.getName(), b28Place.textProperty().getValue());
        b28Values.put(B28_DATE.getName(), b28DateYear.textProperty().getValue() + b28DateMonth.textProperty().getValue() + b28DateDay.textProperty().getValue());
        return b28Values;
    }

    /**
     * Same scheme as the B28 map, with the P28 keys, including the first-degree initiator and
     * requested names.
     */
    private Map<String, String> getP28ValueMap() {
        Map<String, String> p28Values = new HashMap<>();
        p28Values.put(P28_TITLE.getName(), p28Title.getValue());
        p28Values.put(P28_NAME.getName(), p28Name.textProperty().getValue());
        p28Values.put(P28_ROLE_IN_LITIGATION.getName(), p28RoleInLitigation.getValue());
        p28Values.put(P28_ROLE_IN_LITIGATION_MORE.getName(), p28RoleInLitigationMore.textProperty().getValue());
        p28Values.put(P28_DEGREE.getName(), p28Degree.textProperty().getValue());
        p28Values.put(P28_COURT.getName(), p28Court.getValue());
        p28Values.put(P28_CASE_NUMBER_TYPE.getName(), p28CaseNumberType.getValue());
        p28Values.put(P28_CASE_NUMBER.getName(), p28CaseNumber.textProperty().getValue());
        p28Values.put(P28_CASE_YEAR.getName(), p28CaseYear.textProperty().getValue());
        p28Values.put(P28_CASE_SUBJECT.getName(), p28CaseSubject.textProperty().getValue());
        p28Values.put(P28_UKM_ID.getName(), p28UkmId.textProperty().getValue());
        p28Values.put(P28_UKM_YEAR.getName(), p28UkmYear.textProperty().getValue());
        p28Values.put(P28_CASE_FIRST_DEGREE_INITIATOR_NAME.getName(), p28CaseFirstDegreeInitiatorName.textProperty().getValue());
        p28Values.put(P28_CASE_FIRST_DEGREE_REQUESTED_NAME.getName(), p28CaseFirstDegreeRequestedName.textProperty().getValue());
        p28Values.put(P28_DATA_CARRIER_NUMBER.getName(), p28DataCarrierNumber.textProperty().getValue());
        p28Values.put(P28_DATA_CARRIER.getName(), p28DataCarrier.getValue());
        p28Values.put(P28_ATTACHMENT_NUMBER.getName(), p28AttachmentNumber.textProperty().getValue());
        p28Values.put(P28_PLACE.getName(), p28Place.textProperty().getValue());
        p28Values.put(P28_DATE.getName(), p28DateYear.textProperty().getValue() + p28DateMonth.textProperty().getValue() + p28DateDay.textProperty().getValue());
        return p28Values;
    }

    /**
     * Same scheme with fewer keys: D01 has no degree, case subject or reference number fields.
     */
    private Map<String, String> getD01ValueMap() {
        Map<String, String> d01Values = new HashMap<>();
        d01Values.put(D01_TITLE.getName(), d01Title.getValue());
        d01Values.put(D01_NAME.getName(), d01Name.textProperty().getValue());
        d01Values.put(D01_ROLE_IN_LITIGATION.getName(), d01RoleInLitigation.getValue());
        d01Values.put(D01_COURT.getName(), d01Court.getValue());
        d01Values.put(D01_CASE_NUMBER_TYPE.getName(), d01CaseNumberType.getValue());
        d01Values.put(D01_CASE_NUMBER.getName(), d01CaseNumber.textProperty().getValue());
        d01Values.put(D01_CASE_YEAR.getName(), d01CaseYear.textProperty().getValue());
        d01Values.put(D01_UKM_ID.getName(), d01UkmId.textProperty().getValue());
        d01Values.put(D01_UKM_YEAR.getName(), d01UkmYear.textProperty().getValue());
        d01Values.put(D01_DATA_CARRIER_NUMBER.getName(), d01DataCarrierNumber.textProperty().getValue());
        d01Values.put(D01_DATA_CARRIER.getName(), d01DataCarrier.getValue());
        d01Values.put(D01_ATTACHMENT_NUMBER.getName(), d01AttachmentNumber.textProperty().getValue());
        d01Values.put(D01_PLACE.getName(), d01Place.textProperty().getValue());
        d01Values.put(D01_DATE.getName(), d01DateYear.textProperty().getValue() + d01DateMonth.textProperty().getValue() + d01DateDay.textProperty().getValue());
        return d01Values;
    }

    /**
     * Sets all six panes' visibility in one call and always empties the attachment pane and the
     * attachments map, so every path through here discards chosen files; the name and button maps
     * are rebuilt when the pane is next created.
     */
    private void setPanesVisibility(Boolean b28, Boolean p28, Boolean d01, Boolean fileUpload, Boolean formSelector, Boolean fileSavingDirectoryBottomText) {
        b28Pane.setVisible(b28);
        p28Pane.setVisible(p28);
        d01Pane.setVisible(d01);
        fileUploadPane.setVisible(fileUpload);
        formSelectorPane.setVisible(formSelector);
        fileSavingDirectoryBottomTextPane.setVisible(fileSavingDirectoryBottomText);
        fileUploadPane.getChildren().remove(0, fileUploadPane.getChildren().size());
        attachments = new HashMap<>();
    }

    /**
     * Shows the directory error and returns false while no output directory has been loaded or
     * chosen.
     */
    private Boolean isValidSavingDirectory() {
        if (fileSavingDirectory == null) {
            makeAnAlert(Alert.AlertType.ERROR, DIRECTORY_ERROR_MSG, ERROR_TITLE, ERROR_HEADER);
            return false;
        }
        return true;
    }

    private Boolean isValidAttachmentNumber(String value) {
        // Null, empty text and a count below 1 are rejected here. The field takes digits only.
        if (value != null && !value.equals("") && Integer.parseInt(value) >= 1) {
            return true;
        }
        makeAnAlert(Alert.AlertType.ERROR, ATTACHMENT_ERROR_MSG, ERROR_TITLE, ERROR_HEADER);
        return false;
    }

    /**
     * Runs the selected service with the field map, the attachments in the map's iteration order
     * and the output directory, then offers to open that directory.
     */
    private void serviceHandleSubmitPushed(Map<String, String> values) {
        try {
            // Files are compared by name only, so two files named scan.pdf from different folders
            // count as duplicates and nothing is written.
            if (containsDuplicatedFilenames(attachments)) {
                makeAnAlert(Alert.AlertType.ERROR, DUPLICATE_ENTRY, ERROR_TITLE, ERROR_HEADER);
                return;
            }
            switch (formStage) {
                case B28:
                    b28Service.handle(values, new ArrayList<>(attachments.values()), fileSavingDirectory);
                    break;
                case D01:
                    d01Service.handle(values, new ArrayList<>(attachments.values()), fileSavingDirectory);
                    break;
                case P28:
                    p28Service.handle(values, new ArrayList<>(attachments.values()), fileSavingDirectory);
                    break;
                default:
                    break;
            }

            // Reached only when the service returned without an IOException; closing the dialog
            // any way other than OK counts as CANCEL and opens nothing.
            Alert alert = new Alert(Alert.AlertType.INFORMATION, SUCCESS_MSG);
            alert.setTitle(SUCCESS_TITLE);
            alert.setHeaderText(SUCCESS_HEADER);
            Optional<ButtonType> result = alert.showAndWait();
            ButtonType button = result.orElse(ButtonType.CANCEL);

            if (button == ButtonType.OK) {
                try {
                    if (Desktop.isDesktopSupported()) {
                        // The open call runs on a new thread, so the JavaFX thread does not wait
                        // for it; that thread's IOException is only printed, while the catch below
                        // covers failures before the thread starts.
                        Thread thread = new Thread(() -> {

                            try {

                                Desktop.getDesktop().open(new File(fileSavingDirectory.getAbsolutePath()));

                            } catch (IOException e1) {

                                e1.printStackTrace();
                            }

                        });

                        thread.start();
                    }
                } catch (Exception e) {
                    makeAnAlert(Alert.AlertType.ERROR, ERROR_OPEN_MSG, ERROR_TITLE, ERROR_HEADER);
                }
            }
        } catch (IOException e) {
            // Any IOException from the service ends in the generic error alert and skips the
            // success dialog.
            makeAnAlert(Alert.AlertType.ERROR, ERROR_MSG, ERROR_TITLE, ERROR_HEADER);
        }
    }

    /**
     * Makes a single pass with a set of names seen so far and returns true at the first repeat; an
     * empty map gives false.
     */
    private boolean containsDuplicatedFilenames(HashMap<Integer, Attachment> attachments) {
        Set<String> filenames = new HashSet<>();
        for (Attachment attachment : attachments.values()) {
            if (filenames.contains(attachment.getFile().getName())) {
                return true;
            }
            filenames.add(attachment.getFile().getName());
        }
        return false;
    }

    /**
     * Rebuilds the attachment pane from scratch for count slots: it resets all three slot maps,
     * lays out the grid rows, then adds the separator line, the title and the grid to
     * fileUploadPane in that order.
     */
    private <T extends IAttachmentType> void createFileUploadFormPane(int count, ObservableList<IAttachmentType> attachmentTypeList, Class<T> className) {

        fileUploadPane.getChildren().remove(0, fileUploadPane.getChildren().size());

        attachments = new HashMap<>();

        attachmentNameMap = new HashMap<>();

        attachmentDeleteButtonMap = new HashMap<>();

        // Grid rows: 0 holds the label, 1 the type box and upload button, 2..count+1 the file
        // rows, then submit goes at count+2, back at count+3 and the directory text at count+4;
        // for count 3 that is rows 2 to 4, then 5, 6 and 7.
        GridPane buttonsGridPanel = createFileUploadGridPanel();

        createFileAndTypeChooserButtons(buttonsGridPanel, count, attachmentTypeList);

        createSubmitButton(buttonsGridPanel, count);

        createBackButton(buttonsGridPanel, count);

        createFileSavingDirectoryText(buttonsGridPanel, count);

        fileUploadPane.getChildren().addAll(createLine(), createTitleTextPane(), buttonsGridPanel);

    }

    /**
     * Drawn from x -593 to 436 at y -83 and shifted by (593, 146), so on screen it spans x 0 to
     * 1029 at y 63, just under the 62-pixel title pane.
     */
    private Line createLine() {
        Line line = new Line(-593, -83, 436, -83);
        line.setLayoutX(593);
        line.setLayoutY(146);
        return line;
    }

    /**
     * Centred 20-point heading in a grid 1026 wide and 62 high at the top of the pane.
     */
    private GridPane createTitleTextPane() {
        GridPane textGridPanel = new GridPane();
        textGridPanel.setPrefWidth(1026);
        textGridPanel.setPrefHeight(62);
        textGridPanel.setAlignment(Pos.CENTER);
        Text title = new Text(FILE_UPLOAD_PANE);
        title.setFont(new Font(20));
        textGridPanel.add(title, 0, 0);
        return textGridPanel;
    }

    /**
     * The top padding of 70 puts the grid's first row below the title and the line at y 63; row 0
     * holds the document-type label.
     */
    private GridPane createFileUploadGridPanel() {
        GridPane fileButtonsGridPanel = new GridPane();
        fileButtonsGridPanel.setPrefWidth(1026);
        fileButtonsGridPanel.setPrefHeight(62);
        fileButtonsGridPanel.setPadding(new Insets(70, 0, 0, 0));

        Text documentTitle = new Text(DOCUMENT_TYPE);
        GridPane.setMargin(documentTitle, new Insets(12, 12, 0, 12));

        fileButtonsGridPanel.add(documentTitle, 0, 0);

        return fileButtonsGridPanel;
    }

    /**
     * Builds the type box and upload button in row 1 and, for each slot, a name text and a hidden
     * delete button in rows 2..count+1, and wires the handlers that keep the three slot maps in
     * step.
     */
    private <T extends IAttachmentType> void createFileAndTypeChooserButtons(GridPane buttonsGridPanel, int count, ObservableList<T> attachmentTypeList) {
        ComboBox<T> comboBoxTemplate = new ComboBox<>(attachmentTypeList);
        comboBoxTemplate.setMinWidth(150);
        GridPane.setMargin(comboBoxTemplate, new Insets(12, 12, 0, 12));

        Button fileUploadButtonTemplate = new Button(FILE_UPLOAD_MSG);
        fileUploadButtonTemplate.setDisable(true);
        fileUploadButtonTemplate.setMinWidth(125);
        GridPane.setMargin(fileUploadButtonTemplate, new Insets(12, 12, 0, 12));

        // The slot index is the row minus 2; each delete button carries it as its id, and the
        // handler reads the id at click time because every delete renumbers the ids.
        for (int i = 2; i < count + 2; i++) {
            Text fileName = new Text("");
            GridPane.setMargin(fileName, new Insets(12, 12, 0, 12));

            Button fileDeleteButtonTemplate = new Button(FILE_DELETE_MSG);
            fileDeleteButtonTemplate.setDisable(true);
            fileDeleteButtonTemplate.setVisible(false);
            fileDeleteButtonTemplate.setMinWidth(125);
            fileDeleteButtonTemplate.setId(Integer.toString(i - 2));
            GridPane.setMargin(fileDeleteButtonTemplate, new Insets(12, 12, 0, 12));

            // Deleting slot 1 of filled slots A, B, C leaves attachments 0:A and 1:C, moves B's
            // cleared text and hidden button to index 2, and redraws the rows so the filled slots
            // stay on top.
            fileDeleteButtonTemplate.setOnAction(event -> {
                int indexToRemove = Integer.parseInt(fileDeleteButtonTemplate.getId());

                attachmentDeleteButtonMap = removeElementAndReorderFileDeleteButtonTemplate(attachmentDeleteButtonMap, indexToRemove);
                attachments = removeElementAndReorderAttachmentMap(attachments, indexToRemove);
                attachmentNameMap = removeElementAndReorderAttachmentNameMap(attachmentNameMap, indexToRemove);
                removeAttachmentFromGrid(buttonsGridPanel, attachmentNameMap, attachmentDeleteButtonMap, count);
            });

            // The delete button follows its text: it is shown and enabled only while the text is
            // non-empty, so clearing the text on delete hides it again.
            fileName.textProperty().addListener((observable, oldValue, newValue) -> {
                fileDeleteButtonTemplate.setDisable(newValue == null || newValue.isEmpty());
                fileDeleteButtonTemplate.setVisible(newValue != null && !newValue.isEmpty());
            });

            buttonsGridPanel.add(fileName, 0, i);
            buttonsGridPanel.add(fileDeleteButtonTemplate, 1, i);

            attachmentNameMap.put(i - 2, fileName);

            attachmentDeleteButtonMap.put(i - 2, fileDeleteButtonTemplate);

        }

        // The upload button stays disabled until a type is selected.
        comboBoxTemplate.valueProperty().addListener((observable, oldValue, newValue) -> fileUploadButtonTemplate.setDisable(newValue == null || newValue.equals("")));

        buttonsGridPanel.add(comboBoxTemplate, 0, 1);
        buttonsGridPanel.add(fileUploadButtonTemplate, 1, 1);

        FileChooser fileChooser = new FileChooser();

        // List cells and the button cell show each type's description instead of its toString.
        Callback<ListView<T>, ListCell<T>> cellFactory =
                new Callback<ListView<T>, ListCell<T>>() {
                    @Override
                    public ListCell<T> call(ListView<T> l) {
                        return new ListCell<T>() {
                            @Override
                            protected void updateItem(T item, boolean empty) {
                                super.updateItem(item, empty);
                                if (item == null || empty) {
                                    setGraphic(null);
                                } else {
                                    setText(item.getDescription());
                                }
                            }
                        };
                    }
                };

        // The button cell is a separate instance from the list cells; passing null works because
        // the factory never uses its ListView argument.
        comboBoxTemplate.setButtonCell(cellFactory.call(null));
        comboBoxTemplate.setCellFactory(cellFactory);

        // Filters the dialog to the selected type's extensions, opens a multi-select dialog and
        // appends the files after the filled slots, tagging them all with the type selected at
        // that moment.
        fileUploadButtonTemplate.setOnAction(event -> {
            AttachmentExtension attachmentExtension = comboBoxTemplate.getValue().getAttachmentExtension();
            FileChooser.ExtensionFilter extensionFilter =
                    new FileChooser.ExtensionFilter(attachmentExtension.getDescription(), getAttachmentExtensionList(attachmentExtension));
            fileChooser.getExtensionFilters().clear();
            fileChooser.getExtensionFilters().addAll(extensionFilter);
            fileChooser.setTitle(FILE_UPLOAD_MSG);

            // The start folder moves to the folder of the last picked file only while some slots
            // are filled; otherwise the chooser keeps whatever initial directory it already had.
            if (!attachments.isEmpty() && fileChooserDirectory != null) {
                fileChooser.setInitialDirectory(new File(fileChooserDirectory));
            }

            List<File> fileList = fileChooser.showOpenMultipleDialog(primaryStage);
            // The dialog returns null when it is cancelled
            if (fileList == null) {
                return;
            }
            int initialAttachmentsSize = attachments.size();
            int fileListSize = fileList.size();
            // The whole selection is rejected if it would overflow: with count 3 and 2 slots
            // filled, picking 2 files gives 4 > 3, an alert showing maximum 3 and current 4, and
            // no file is added.
            if (initialAttachmentsSize + fileListSize <= count) {
                for (int i = 0; i < fileListSize; i++) {
                    File file = fileList.get(i);
                    if (file != null) {
                        attachments.put(initialAttachmentsSize + i, new Attachment(file, comboBoxTemplate.getValue().getDescription()));
                        // Setting the text to name (description) makes the slot's delete button
                        // appear through the text listener.
                        attachmentNameMap.get(initialAttachmentsSize + i).textProperty().setValue(file.getName() + " (" + comboBoxTemplate.getValue().getDescription() + ")");
                        fileChooserDirectory = file.getParentFile().getAbsolutePath();
                    }
                }
            } else {
                makeAnAlert(Alert.AlertType.ERROR, DOCUMENT_COUNT_ERROR_MSG + "\nMaximum: " + count + ", jelenlegi: " + (initialAttachmentsSize + fileListSize), ERROR_TITLE, ERROR_HEADER);
            }

        });
    }

    /**
     * Removes every node in rows 2..count+1, then re-adds the names in column 0 and the delete
     * buttons in column 1 from row 2 down, in each map's iteration order; the submit, back and
     * directory rows are left alone.
     */
    private void removeAttachmentFromGrid(GridPane buttonsGridPanel, HashMap<Integer, Text> attachmentNameMap, HashMap<Integer, Button> attachmentDeleteButtonMap, Integer count) {

        List<Node> nodesToRemove = new ArrayList<>();

        for (Node node : buttonsGridPanel.getChildren()) {
            Integer rowIndex = GridPane.getRowIndex(node);

            if (rowIndex != null && rowIndex >= 2 && rowIndex < 2 + count) {
                nodesToRemove.add(node);
            }
        }

        buttonsGridPanel.getChildren().removeAll(nodesToRemove);

        int newIndex = 2;
        for (Map.Entry<Integer, Text> entry : attachmentNameMap.entrySet()) {
            buttonsGridPanel.add(entry.getValue(), 0, newIndex++);
        }

        newIndex = 2;
        for (Map.Entry<Integer, Button> entry : attachmentDeleteButtonMap.entrySet()) {
            buttonsGridPanel.add(entry.getValue(), 1, newIndex++);
        }
    }

    /**
     * Removes the clicked button and renumbers the rest from 0 in iteration order, rewriting each
     * id to its new key, then appends the removed button, hidden and disabled, at the end; the map
     * stays at count entries, so every row keeps a button.
     */
    private HashMap<Integer, Button> removeElementAndReorderFileDeleteButtonTemplate(HashMap<Integer, Button> oldFileButtonMap, Integer indexToRemove) {

        Button removed = oldFileButtonMap.get(indexToRemove);

        oldFileButtonMap.remove(indexToRemove);

        HashMap<Integer, Button> reorderedFileButtonMap = new HashMap<>();
        int newIndex = 0;
        for (Map.Entry<Integer, Button> entry : oldFileButtonMap.entrySet()) {
            entry.getValue().setId(Integer.toString(newIndex));
            reorderedFileButtonMap.put(newIndex++, entry.getValue());
        }

        removed.setDisable(true);
        removed.setVisible(false);

        removed.setId(Integer.toString(reorderedFileButtonMap.size()));
        reorderedFileButtonMap.put(reorderedFileButtonMap.size(), removed);

        return reorderedFileButtonMap;
    }

    /**
     * Same shift as the button map: the remaining texts renumber from 0 and the removed text,
     * cleared, goes last, where its listener keeps its button hidden.
     */
    private HashMap<Integer, Text> removeElementAndReorderAttachmentNameMap(HashMap<Integer, Text> oldAttachmentNameMap, Integer indexToRemove) {

        Text removed = oldAttachmentNameMap.get(indexToRemove);

        oldAttachmentNameMap.remove(indexToRemove);

        HashMap<Integer, Text> reorderedAttachmentNameMap = new HashMap<>();
        int newIndex = 0;
        for (Map.Entry<Integer, Text> entry : oldAttachmentNameMap.entrySet()) {
            reorderedAttachmentNameMap.put(newIndex++, entry.getValue());
        }
        removed.textProperty().setValue("");

        reorderedAttachmentNameMap.put(oldAttachmentNameMap.size(), removed);

        return reorderedAttachmentNameMap;
    }

    /**
     * Only filled slots live here, so the result has one entry fewer, with keys 0..n-2, and new
     * uploads still append at index size().
     */
    private HashMap<Integer, Attachment> removeElementAndReorderAttachmentMap(HashMap<Integer, Attachment> oldAttachmentMap, Integer indexToRemove) {

        oldAttachmentMap.remove(indexToRemove);

        HashMap<Integer, Attachment> reorderedAttachmentMap = new HashMap<>();
        int newIndex = 0;
        for (Map.Entry<Integer, Attachment> entry : oldAttachmentMap.entrySet()) {
            reorderedAttachmentMap.put(newIndex++, entry.getValue());
        }

        return reorderedAttachmentMap;
    }

    /**
     * Turns each extension into a lower-case glob, e.g. PDF becomes *.pdf.
     */
    private static List<String> getAttachmentExtensionList(AttachmentExtension attachmentExtension) {
        return attachmentExtension.getExtensionList().stream().map(it -> "*." + it.toLowerCase()).collect(Collectors.toList());
    }

    /**
     * Placed in row count+2, directly below the last file row.
     */
    private void createSubmitButton(GridPane buttonsGridPanel, int count) {
        Button submitButtonTemplate = new Button(DOCUMENT_SEND);
        submitButtonTemplate.setMinWidth(150);
        GridPane.setMargin(submitButtonTemplate, new Insets(30, 12, 30, 12));

        submitButtonTemplate.setOnAction(event -> {
            if (isValidSavingDirectory()) {
                // Every slot must be filled; a map with fewer than count entries shows the count
                // error.
                if (count == attachments.size()) {
                    boolean invalidAttachmentTypes = false;
                    boolean invalidAttachmentFile = false;
                    // Stops at the first bad entry, and a missing file is reported ahead of a
                    // missing type.
                    for (Map.Entry<Integer, Attachment> entry : attachments.entrySet()) {
                        if (entry.getValue().getFile() == null || entry.getValue().getFile().getName().isBlank()) {
                            invalidAttachmentFile = true;
                            break;
                        }
                        if (entry.getValue().getType() == null || entry.getValue().getType().equals("")) {
                            invalidAttachmentTypes = true;
                            break;
                        }
                    }
                    if (invalidAttachmentTypes || invalidAttachmentFile) {
                        if (invalidAttachmentFile) {
                            makeAnAlert(Alert.AlertType.ERROR, ATTACHMENT_NULL, ERROR_TITLE, ERROR_HEADER);
                        } else {
                            makeAnAlert(Alert.AlertType.ERROR, DOCUMENT_TYPE_ERROR_MSG, ERROR_TITLE, ERROR_HEADER);
                        }
                    } else {
                        // Field values are read again from the hidden form pane, which still holds
                        // the values that passed validation.
                        switch (formStage) {
                            case B28:
                                serviceHandleSubmitPushed(getB28ValueMap());
                                break;
                            case D01:
                                serviceHandleSubmitPushed(getD01ValueMap());
                                break;
                            case P28:
                                serviceHandleSubmitPushed(getP28ValueMap());
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    makeAnAlert(Alert.AlertType.ERROR, DOCUMENT_COUNT_ERROR_MSG, ERROR_TITLE, ERROR_HEADER);
                }
            }
        });

        buttonsGridPanel.add(submitButtonTemplate, 0, count + 2);
    }

    /**
     * Shows the current form's pane again and, through setPanesVisibility, empties the attachment
     * pane and map; the form fields keep their values because panes are only hidden.
     */
    private void createBackButton(GridPane buttonsGridPanel, int count) {
        Button backButtonTemplate = new Button(BACK);
        backButtonTemplate.setMinWidth(150);
        GridPane.setMargin(backButtonTemplate, new Insets(0, 12, 30, 12));

        backButtonTemplate.setOnAction(event ->
                setPanesVisibility(formStage.equals(FormType.B28), formStage.equals(FormType.P28), formStage.equals(FormType.D01), false, false, true));

        buttonsGridPanel.add(backButtonTemplate, 0, count + 3);
    }

    /**
     * Copies the bottom label's text when the pane is built; a later directory change does not
     * update this copy.
     */
    private void createFileSavingDirectoryText(GridPane buttonsGridPanel, int count) {
        Text fileSavingDirectoryText = new Text(fileSavingDirectoryBottomText.getText());
        fileSavingDirectoryText.setFont(new Font(14));
        GridPane.setMargin(fileSavingDirectoryText, new Insets(0, 0, 0, 10));
        buttonsGridPanel.add(fileSavingDirectoryText, 0, count + 4);
    }

    /**
     * Checks each entry of a form map against the error text registered for its key, collects
     * every failure and shows them all in one sorted alert; returns true only when nothing failed.
     */
    private boolean isValidValuesMap(Map<String, String> values) {
        // Rebuilt from every XMLPropertyKey on each call and keyed by name to match the form maps.
        Map<String, ErrorMessage> inputFields = EnumSet.allOf(XMLPropertyKey.class)
                .stream().collect(Collectors.toMap(XMLPropertyKey::getName, XMLPropertyKey::getErrorMessage));
        List<String> errors = new ArrayList<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            ErrorMessage msg = inputFields.get(entry.getKey());
            if (entry.getValue() == null || entry.getValue().equals("")) {
                // An empty error text marks a field that may stay empty; a non-empty one makes the
                // field required.
                if (!msg.getErrorMessage().equals("")) {
                    errors.add(msg.getErrorMessage() + " " + msg.getFieldName());
                }
            } else {
                // Keys containing year must fall in the range: 1900 and next year fail, while 1901
                // and the current year pass.
                if (entry.getKey().contains("year") && (Integer.parseInt(entry.getValue()) <= 1900 || Integer.parseInt(entry.getValue()) > Year.now().getValue())) {
                    errors.add(YEAR_ERROR_MSG + " " + msg.getFieldName());
                } else if (entry.getKey().contains("date")) {
                    try {
                        // The round trip rejects out-of-range parts: the default lenient parse
                        // turns 20230231 into 3 March, which formats as 20230303 and fails the
                        // comparison, and text that cannot parse ends in the catch with the same
                        // message.
                        Date ret = sdf.parse(entry.getValue().trim());
                        if (sdf.format(ret).equals(entry.getValue().trim())) {

                            // The year is taken from the first four characters of the untrimmed
                            // value.
                            if (Integer.parseInt(entry.getValue().substring(0, 4)) <= 1900 || Integer.parseInt(entry.getValue().substring(0, 4)) > Year.now().getValue()) {
                                errors.add(YEAR_ERROR_MSG + " " + msg.getFieldName());
                            }

                        } else {
                            errors.add(DATE_ERROR_MSG + " " + msg.getFieldName());
                        }
                    } catch (ParseException e) {
                        errors.add(DATE_ERROR_MSG + " " + msg.getFieldName());
                    }
                }
            }
        }
        if (errors.isEmpty()) {
            return true;
        } else {
            // Orders the messages by the digits they contain, ignoring the "1900" of the year message
            errors.sort(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return extractInt(o1) - extractInt(o2);

                }

                // Keeps only the digits, drops every 1900 run and sorts a message with no digits
                // left to the end through Integer.MAX_VALUE; e.g. a year message whose field name
                // holds 3 gives 19003, then 3.
                int extractInt(String s) {
                    String num = s.replaceAll("\\D", "");

                    if (num.contains("1900")) {
                        num = num.replace("1900", "");
                    }

                    return num.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(num);
                }
            });
            // All errors are joined one per line into a single alert.
            makeAnAlert(Alert.AlertType.ERROR, String.join("\n", errors), ERROR_TITLE, ERROR_HEADER);
            return false;
        }
    }
}
