/*
 * Runs the wizard inside its frame set with scripts on. Each test opens the frame set in backup
 * wizard mode, optionally naming another content panel, then clicks navigation buttons, fills
 * fields, and reads back alerts, posts and button images. A post counts only when it carries
 * BAndR_Hidden_PB_Navigation, as the base class records it, and the frame set's own load makes the
 * first. A failed validation is checked as an alert with no new post. A success is checked through
 * the posted values and the fields refilled by the reloaded panel.
 */
package org.apache.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.htmlunit.WebWindow;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.jupiter.api.Test;

/** The wizard in its frame set, with its scripts running as a browser runs them. */
class WizardTest extends PagesTestBase
{
	HtmlPage frameSet;

	/** Opens the frame set in backup wizard mode; pairs name the first panel's page and values. */
	void openWizard( String... pairs ) throws IOException
	{
		// Script errors fail the test here, unlike the single-panel tests, since the frame set
		// supplies the frames the scripts expect.
		browser.getOptions().setThrowExceptionOnScriptError( true );
		// The given pairs follow the backup and wizard flags, so a repeated name cannot override
		// them: getParameter returns the first value.
		List<String> all = new java.util.ArrayList<>( List.of( "BAndR.Backup", "true", "BAndR.Wizard", "true" ) );
		all.addAll( List.of( pairs ) );
		frameSet = browser.getPage( url( "BAndRFrameSet", all.toArray( new String[0] ) ) );
		// Waits up to 1000 ms for the frames' loading scripts; each action below waits the same
		// way before the asserts.
		browser.waitForBackgroundJavaScript( 1000 );
	}

	/** The content panel's URL, as the task would define it for the frame set. */
	static String[] content( String page, String... pairs )
	{
		// The whole content URL travels as one parameter value: url encodes it, so its own & and =
		// stay inside BAndR.ContentURL instead of splitting into frame set parameters.
		return new String[] { "BAndR.ContentURL", url( page, pairs ) };
	}

	HtmlPage frame( String name )
	{
		// Fails if no frame has that name or if its page is not HTML.
		return (HtmlPage) frameSet.getFrameByName( name ).getEnclosedPage();
	}

	HtmlPage panel()
	{
		return frame( "BAndR_ContentFrame" );
	}

	HtmlInput field( String name )
	{
		return (HtmlInput) panel().getElementsByName( name ).get( 0 );
	}

	void click( String button ) throws IOException
	{
		// The anchor is matched by its exact href, spaces included, so the navigation page must
		// write it in this form.
		frame( "BAndR_NavigationFrame" ).getAnchorByHref( "javascript:handleNavigationPB( '" + button + "' )" ).click();
		browser.waitForBackgroundJavaScript( 1000 );
	}

	/** The file name that each wizard button's image shows. */
	String buttons()
	{
		// Lists only the image file names, one space apart, in the fixed order Back, Next, Close,
		// Start, which every expected string below follows.
		StringBuilder shown = new StringBuilder();
		for ( String button : new String[] { "Back", "Next", "Close", "Start" } )
		{
			String src = frame( "BAndR_NavigationFrame" ).getElementByName( "BAndRPB_" + button ).getAttribute( "src" );
			shown.append( src.substring( src.lastIndexOf( '/' ) + 1 ) ).append( ' ' );
		}
		return shown.toString().trim();
	}

	@Test
	void frameSetLoadsItsFramesThenTheServerPanelWithItsCaptionAndButtons() throws Exception
	{
		openWizard();
		assertEquals( "Server Selection", panel().getTitleText() );
		assertTrue( frame( "BAndR_BannerFrame" ).asNormalizedText().matches( "(?s)Banner\\s+Backup\\s+Back up the directory database\\s*" ) );
		assertEquals( 1, frame( "BAndR_BannerFrame" ).getElementsByTagName( "strong" ).size() );
		assertEquals( "BAndRBack_en.gif BAndRNext_en.gif BAndRClose_en.gif BAndRStartDis_en.gif", buttons() );
	}

	@Test
	void serverPanelNeedsANameAndPostsItWithTheDefaultPort() throws Exception
	{
		openWizard();
		click( "BAndRPB_Next" );
		assertEquals( List.of( "Enter the server's name." ), alerts );
		// The failed check sends nothing: the single recorded post is the frame set's own.
		assertEquals( 1, posts.size(), "only the frame set's own post" );

		field( "ServerFromName" ).setValue( "host9" );
		field( "Port" ).setValue( "" );
		click( "BAndRPB_Next" );
		Map<String, String> posted = lastPost();
		assertEquals( "BAndRPB_Next", posted.get( "BAndR_Hidden_PB_Navigation" ) );
		assertEquals( "host9", posted.get( "ServerFromName" ) );
		// The blank port is posted as 443, and after the reload the fields keep the name and that
		// port.
		assertEquals( "443", posted.get( "Port" ) );
		assertEquals( "false", posted.get( "BAndR_Hidden_iManagerServer" ) );
		assertEquals( "host9", field( "ServerFromName" ).getValue() );
		assertEquals( "443", field( "Port" ).getValue() );
	}

	@Test
	void directoryLookupFillsTheServerAndRestoresThePanelsState() throws Exception
	{
		// The object selector's prompt is answered with srv.o. The footer script hands it to the
		// callback and reruns the panel's onload, which must keep the radio choice, the buttons
		// and the banner.
		browser.setPromptHandler( ( page, message, answer ) -> "srv.o" );
		openWizard();
		panel().getAnchors().stream().filter( a -> a.getHrefAttribute().contains( "launchObjectSelector" ) )
			.findFirst().orElseThrow().click();
		browser.waitForBackgroundJavaScript( 1000 );
		assertEquals( "srv.o", field( "ServerFromDS" ).getValue() );
		assertTrue( ( (HtmlInput) panel().getByXPath( "//input[@value='serverFromDS']" ).get( 0 ) ).isChecked() );
		assertEquals( "BAndRBack_en.gif BAndRNext_en.gif BAndRClose_en.gif BAndRStartDis_en.gif", buttons() );
		assertTrue( frame( "BAndR_BannerFrame" ).asNormalizedText().contains( "Back up the directory database" ) );
	}

	@Test
	void restorePanelsRequireTheirFilesAndTheLogDirectory() throws Exception
	{
		openWizard( content( "RestoreFileConfig", "BAndR.Restore", "true", "BAndR.Wizard", "true" ) );
		click( "BAndRPB_Next" );
		assertEquals( List.of( "Enter the backup file." ), alerts );
		field( "BackupFile" ).setValue( "db.bak" );
		field( "LogFile" ).setValue( "db.log" );
		click( "BAndRPB_Next" );
		assertEquals( "db.bak", field( "BackupFile" ).getValue() );
		assertEquals( "db.log", field( "LogFile" ).getValue() );

		// alerts gathers across openWizard calls within one test, so it is emptied before the
		// second panel.
		alerts.clear();
		openWizard( content( "RestoreOptions", "BAndR.Restore", "true", "BAndR.Wizard", "true" ) );
		// On the options panel, Next shows its Dis image and Start its plain one.
		assertEquals( "BAndRBack_en.gif BAndRNextDis_en.gif BAndRClose_en.gif BAndRStart_en.gif", buttons() );
		click( "BAndRPB_Start" );
		assertEquals( List.of( "Enter the roll-forward log directory, or do not restore the roll-forward logs." ), alerts );
		field( "RFLDirectory" ).setValue( "rfl" );
		click( "BAndRPB_Start" );
		// Start posts BAndRPB_Finish as the navigation value, with the directory carried in its
		// hidden field.
		assertEquals( "BAndRPB_Finish", lastPost().get( "BAndR_Hidden_PB_Navigation" ) );
		assertEquals( "rfl", lastPost().get( "BAndR_Hidden_RFLDirectory" ) );
	}

	@Test
	void backupSummaryShowsTheCarriedIncludeFileAndStartPostsTheChoices() throws Exception
	{
		openWizard( content( "BAndRBackupSummary", "BAndR.Backup", "true", "BAndR.Wizard", "true",
			"BAndR_Hidden_Server", "srv1.example", "BAndR_Hidden_BackupIncludeFile", "/etc/inc.lst" ) );
		// The carried server name shows in the banner, and the carried include file fills the
		// summary's field.
		assertTrue( frame( "BAndR_BannerFrame" ).asNormalizedText().contains( "srv1.example" ) );
		assertEquals( "/etc/inc.lst", field( "IncludeFile" ).getValue() );
		assertEquals( "BAndRBack_en.gif BAndRNextDis_en.gif BAndRClose_en.gif BAndRStart_en.gif", buttons() );
		( (HtmlCheckBoxInput) field( "IncludeStreamFiles" ) ).setChecked( true );
		click( "BAndRPB_Start" );
		assertEquals( "BAndRPB_Finish", lastPost().get( "BAndR_Hidden_PB_Navigation" ) );
		assertEquals( "/etc/inc.lst", lastPost().get( "BAndR_Hidden_BackupIncludeFile" ) );
		// The checked IncludeStreamFiles box reaches the post as the hidden stream-files value
		// true.
		assertEquals( "true", lastPost().get( "BAndR_Hidden_BackupDoStreamFiles" ) );
	}

	@Test
	void configurationChecksTheSizesAndDisablesTheLogFieldsWhenLoggingIsOff() throws Exception
	{
		openWizard( content( "BAndRConfig", "BAndR.BackupConfig", "true", "BAndR.Wizard", "true",
			"DSBACKUP:rflStatus", "on", "DSBACKUP:rflDirectory", "/var/rfl", "DSBACKUP:minimumRFLSize", "2",
			"DSBACKUP:maximumRFLSize", "4", "DSBACKUP:currentRFL", "00000001.log", "DSBACKUP:lastRFLNotUsed", "00000000.log",
			"DSBACKUP:streamFileStatus", "off" ) );
		assertTrue( panel().asNormalizedText().contains( "/var/rfl" ) );
		assertEquals( "2", field( "RFLMinSize" ).getValue() );
		int before = posts.size();

		// A minimum of 9 exceeds the maximum of 4, and x is not a whole number; each Start must
		// alert and post nothing, which the unchanged post count confirms.
		field( "RFLMinSize" ).setValue( "9" );
		click( "BAndRPB_Start" );
		field( "RFLMinSize" ).setValue( "x" );
		click( "BAndRPB_Start" );
		assertEquals( List.of( "The minimum log file size must not be larger than the maximum.", "Enter a whole number." ), alerts );
		assertEquals( before, posts.size() );

		( (HtmlSelect) panel().getElementsByName( "RFLStatus" ).get( 0 ) ).setSelectedAttribute( "off", true );
		// Turning logging off must disable the directory, both sizes and the new-log field before
		// Start posts the status off.
		for ( String name : new String[] { "RFLDirectory", "RFLMinSize", "RFLMaxSize", "StartNewRFL" } )
			assertTrue( panel().getElementsByName( name ).get( 0 ).hasAttribute( "disabled" ), name );
		click( "BAndRPB_Start" );
		assertEquals( "off", lastPost().get( "RFLStatus" ) );
		assertEquals( "BAndRPB_Finish", lastPost().get( "BAndR_Hidden_PB_Navigation" ) );
	}

	@Test
	void progressSetsTheButtonsAndItsQuestionsAnswerIsPosted() throws Exception
	{
		// Shared pairs for three progress panels; append adds BAndR.Active and the question values
		// to copies.
		String[] progress = { "BAndR.Restore", "true", "BAndR.Wizard", "true", "eMBox.UpdateInterval", "0" };
		openWizard( content( "BAndREMBoxProgress", append( progress, "BAndR.Active", "true" ) ) );
		// While the job is active, each button but Close shows its Dis image; when inactive, Back
		// shows the plain one.
		assertEquals( "BAndRBackDis_en.gif BAndRNextDis_en.gif BAndRClose_en.gif BAndRStartDis_en.gif", buttons() );

		openWizard( content( "BAndREMBoxProgress", progress ) );
		assertEquals( "BAndRBack_en.gif BAndRNextDis_en.gif BAndRClose_en.gif BAndRStartDis_en.gif", buttons() );

		openWizard( content( "BAndREMBoxProgress", append( append( append( append( progress, "BAndR.Active", "true" ),
			"Progress_Type", "question" ), "Question_Type", "yesNo" ), "Question_MaxInput", "1" ) ) );
		// A pending question also turns Close to Dis, and the question opens in its own window
		// named BAndRQuestion.
		assertEquals( "BAndRBackDis_en.gif BAndRNextDis_en.gif BAndRCloseDis_en.gif BAndRStartDis_en.gif", buttons() );
		WebWindow question = browser.getWebWindowByName( "BAndRQuestion" );
		( (HtmlPage) question.getEnclosedPage() ).getAnchorByHref( "javascript:handleQuestionPB( 'BAndRPB_Yes' )" ).click();
		browser.waitForBackgroundJavaScript( 1000 );
		// Answering Yes posts yes as answer 0 and closes that window.
		assertEquals( "yes", lastPost().get( "BAndR_Hidden_Answer_0" ) );
		assertFalse( browser.getWebWindows().contains( question ) );
	}

	@Test
	void rpcPanelReturnsToTheHostWhichClosesTheWindowWithoutAContentFrame() throws Exception
	{
		openWizard( content( "BAndRRPC" ) );
		// Once the RPC panel's script has run, the frame set's own window must no longer be open.
		assertFalse( browser.getWebWindows().contains( frameSet.getEnclosingWindow() ) );
	}
}
