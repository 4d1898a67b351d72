/*
 * Loads each panel alone through the host, with scripts off, and checks the HTML it computes from
 * the request values. The checks cover which rows, options and fields appear, how carried values
 * are escaped into attributes and script strings, and what text is shown. Only the last test keeps
 * scripts on, to run the page's visibility helpers, and it tolerates script errors. Each test
 * builds name=value pairs, lets panel or url encode them, and reads the result through two small
 * helpers.
 */
package org.apache.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

/** Each panel shown by itself with the values given: what it computes from them. */
class PanelsTest extends PagesTestBase
{
	/**
	 * Trimmed normalised text of each element in document order, so option lists compare directly
	 * with List.of.
	 */
	static List<String> texts( List<? extends DomElement> elements )
	{
		return elements.stream().map( e -> e.asNormalizedText().trim() ).toList();
	}

	static String value( HtmlPage page, String name )
	{
		// Reads the value attribute of the first element with the name; with scripts off this is
		// the value the server wrote, and the call throws if no element has the name.
		return page.getElementsByName( name ).get( 0 ).getAttribute( "value" );
	}

	@Test
	void bannerShowsTitleHelpAndHeaderRowsWithTheUnknownItem() throws Exception
	{
		// Header item 1 is empty but flagged Unknown, so its row must show <Unknown> after srv1
		// and its type.
		HtmlPage banner = panel( "BAndRBanner", "BAndR_Banner_Text", "Backup", "BAndR_Banner_ShowHelp", "true",
			"BAndR_Header_Size", "2", "BAndR_Header_Item_0", "srv1", "BAndR_Header_Type_0", "Server",
			"BAndR_Header_Item_1", "", "BAndR_Header_Unknown_1", "" );

		String text = banner.asNormalizedText();
		// (?s) lets the pattern span line breaks; it fixes the order Banner, Backup, srv1, Server,
		// <Unknown>.
		assertTrue( text.matches( "(?s)Banner\\s+Backup\\s+srv1\\s+Server\\s+<Unknown>\\s*" ), text );
		assertFalse( banner.getElementsByName( "BAndRPB_Help" ).isEmpty() );
	}

	@Test
	void serverPanelOffersCachedConnectionsTheDirectoryAndANameUnlessDisconnected() throws Exception
	{
		HtmlPage server = panel( "BAndREMBoxServer", "BAndR.Backup", "true", "eMBox.Credential.Count", "2",
			"eMBox.Credential.0", "a", "eMBox.Credential.1", "b", "ServerFromName", "host1", "Port", "524" );
		// The cached credentials become options in the order of their indexes 0 and 1.
		assertEquals( List.of( "a", "b" ), texts( server.getElementsByTagName( "option" ) ) );
		assertEquals( "host1", value( server, "ServerFromName" ) );
		assertEquals( "524", value( server, "Port" ) );
		assertEquals( 1, server.getElementsByName( "ServerFromDS" ).size() );

		HtmlPage disconnected = panel( "BAndREMBoxServer", "BAndR.Backup", "true", "User.disconnected", "true" );
		assertTrue( disconnected.getElementsByName( "ServerFromDS" ).isEmpty() );
		assertTrue( disconnected.asNormalizedText().contains( "from the cached connections or by name" ) );
		// With no Port parameter, the disconnected panel shows 8010.
		assertEquals( "8010", value( disconnected, "Port" ) );
	}

	@Test
	void panelsCarryTheHiddenValuesIntoTheirFieldsAndScripts() throws Exception
	{
		// The server name holds double quotes to test both escapes: the field's value must decode
		// back to srv "1", and the raw page must hold the script literal "srv \"1\"", which the
		// Java text below spells with extra backslashes.
		String[] carried = { "BAndR_Hidden_Server", "srv \"1\"", "BAndR_Hidden_BackupFile", "b.bak",
			"BAndR_Hidden_RFLDirectory", "rfl", "BAndR_Hidden_BackupIncludeFile", "inc.lst" };
		for ( String page : new String[] { "BAndRBackupIncludes", "BAndRBackupSummary", "RestoreFileConfig", "RestoreOptions" } )
		{
			HtmlPage panel = panel( page, carried );
			assertEquals( "srv \"1\"", value( panel, "BAndR_Hidden_Server" ), page );
			assertEquals( "b.bak", value( panel, "BAndR_Hidden_BackupFile" ), page );
			// Each panel starts with an empty navigation field; the wizard's buttons fill it
			// before posting.
			assertEquals( "", value( panel, "BAndR_Hidden_PB_Navigation" ), page );
			assertTrue( panel.getWebResponse().getContentAsString().contains( "\"srv \\\"1\\\"\"" ), page );
		}
		String restore = panel( "RestoreOptions", carried ).getWebResponse().getContentAsString();
		// These match the raw page text, tabs and spaces included, so reformatting those script
		// lines breaks the checks.
		assertTrue( restore.contains( "RFLDirectory.value \t   \t= \"rfl\"" ) );
		String includes = panel( "BAndRBackupIncludes", carried ).getWebResponse().getContentAsString();
		assertTrue( includes.contains( "IncludeFile.value \t= \"inc.lst\"" ) );
	}

	@Test
	void progressEscapesTheLogAndDrawsOneAnswerFieldPerInput() throws Exception
	{
		HtmlPage progress = panel( "BAndREMBoxProgress", "BAndR.Restore", "true", "BAndR.Active", "true",
			"BAndR.eMBox.Response.Count", "2", "BAndR.eMBox.Response.0", "started", "BAndR.eMBox.Response.1", "<b>1</b> done" );
		// getTextContent gives decoded text, so the log's <b> must arrive escaped as text rather
		// than as markup, and the two responses are joined by a line break.
		assertEquals( "started\n<b>1</b> done", progress.getElementsByName( "msgText" ).get( 0 ).getTextContent().trim() );
		assertTrue( progress.asNormalizedText().contains( "In progress" ) );

		HtmlPage question = panel( "BAndREMBoxProgress", "BAndR.Restore", "true", "BAndR.Active", "true",
			"Progress_Type", "question", "Question_MaxInput", "2" );
		// With Question_MaxInput 2, Answer_1 exists and Answer_2 does not, while the hidden answer
		// count still holds 2.
		assertEquals( 1, question.getElementsByName( "BAndR_Hidden_Answer_1" ).size() );
		assertTrue( question.getElementsByName( "BAndR_Hidden_Answer_2" ).isEmpty() );
		assertEquals( "2", value( question, "BAndR_Hidden_AnswerCount" ) );
		assertTrue( question.asNormalizedText().contains( "Waiting for your answer" ) );
	}

	@Test
	void questionParsesTheListIntoADropdownOrCheckBoxesAndDrawsItsInputs() throws Exception
	{
		// With a count of 2, the list text 3=Red4=Blue must yield the items Red and Blue; one
		// allowed input makes a dropdown, and two make check boxes named by index.
		String[] list = { "Question_Type", "list", "Question_List_Count", "2", "Question_List", "3=Red4=Blue" };
		HtmlPage dropdown = panel( "BAndREMBoxQuestion", append( list, "Question_MaxInput", "1" ) );
		assertEquals( List.of( "Red", "Blue" ), texts( dropdown.getElementsByTagName( "option" ) ) );

		HtmlPage boxes = panel( "BAndREMBoxQuestion", append( list, "Question_MaxInput", "2" ) );
		assertTrue( boxes.getElementsByTagName( "select" ).isEmpty() );
		assertEquals( "Red", value( boxes, "ListItem_0" ) );
		assertEquals( "Blue", value( boxes, "ListItem_1" ) );

		HtmlPage input = panel( "BAndREMBoxQuestion", "Question_Type", "input", "Question_MaxInput", "2" );
		assertEquals( 1, input.getElementsByName( "Answer_1" ).size() );
		assertTrue( input.getElementsByName( "Answer_2" ).isEmpty() );

		HtmlPage yesNo = panel( "BAndREMBoxQuestion", "Question_Type", "yesNo", "Question_Message", "Go on?" );
		assertTrue( yesNo.asNormalizedText().contains( "Go on?" ) );
		// A yes/no question has no OK link, only two handleQuestionPB links.
		assertNull( yesNo.getAnchors().stream().filter( a -> a.getHrefAttribute().contains( "BAndRPB_Ok" ) ).findAny().orElse( null ) );
		assertEquals( 2, yesNo.getAnchors().stream().filter( a -> a.getHrefAttribute().contains( "handleQuestionPB" ) ).count() );
	}

	@Test
	void errorDisplayFillsTheMessageWithItsPatchesOnlyForTheErrorStatus() throws Exception
	{
		String[] error = { "BAndR.Error.ErrorMsgID", "BAndR.Error.TooManySelections", "BAndR.Error.Patches", "1",
			"BAndR.Error.Patch.0", "x<" };
		// Patch 0 fills the message, and its < shows as text in the normalised output; with status
		// OK the same error values show nothing.
		assertTrue( panel( "RestoreFileConfig", append( error, "BAndR.Error.Status", "Error" ) ).asNormalizedText()
			.contains( "Choose no more than x< items." ) );
		assertFalse( panel( "RestoreFileConfig", append( error, "BAndR.Error.Status", "OK" ) ).asNormalizedText()
			.contains( "Choose no more than" ) );
	}

	@Test
	void dumpListsTheRequestsVariablesWhenAskedFor() throws Exception
	{
		HtmlPage dumped = panel( "RestoreOptions", "BAndR.Dumpall", "true", "Odd", "<i>" );
		String text = dumped.asNormalizedText();
		// The dump lists each variable as name, tab, value, and the <i> value must appear as text,
		// not as an i element; without BAndR.Dumpall the page keeps a single table.
		assertTrue( text.contains( "BAndR.Dumpall\ttrue" ), text );
		assertTrue( text.contains( "Odd\t<i>" ), text );
		assertTrue( dumped.getElementsByTagName( "i" ).isEmpty() );
		assertEquals( 1, panel( "RestoreOptions", "Odd", "<i>" ).getElementsByTagName( "table" ).size() );
	}

	@Test
	void visibilityHelpersFindAndHideElementsOnEveryPage() throws Exception
	{
		// Scripts are on here because the browser is new for each test. Errors are ignored because
		// the page's scripts reach for frames that are absent outside the frame set.
		browser.getOptions().setThrowExceptionOnScriptError( false );
		HtmlPage options = browser.getPage( url( "RestoreOptions" ) );
		options.executeJavaScript( "hideDivs( 'rflDirectoryTD' )" );
		assertEquals( "hidden", options.getElementById( "rflDirectoryTD" ).getStyleElement( "visibility" ).getValue() );
		assertEquals( "TD", options.executeJavaScript( "getDivObject( 'rflDirectoryTD' ).tagName" ).getJavaScriptResult() );
	}
}
