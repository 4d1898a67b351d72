/*
 * Writes the question dialog page as HTML: a title, a banner, the Question_Message text, answer
 * controls chosen by Question_Type and Question_MaxInput, and either Yes/No or Ok image links. It
 * sets BAndR.PanelID in the request's JSPConduit before any include runs, so the value is in place
 * for them. Later includes add common content, styles, scripts, the question script, hidden
 * variables and, last, BAndRDumpall. Each control is named Answer_n, ListItem_n or Answer_List,
 * the names the included script reads when a link calls handleQuestionPB with a button ID.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class BAndREMBoxQuestion_jsp extends HttpJspBase {


  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }


public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Asks for a session, an 8192-character buffer and autoflush; the finally block at the end
      // releases this context.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n");

		JSPConduit			c = JSPConduit.getJSPConduit( request );

 		// Set the panel ID for the included files.
    c.set( "BAndR.PanelID", "BAndR.BAndREMBoxQuestion" );

      out.write("\n");
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDefinitions_inc.jsp" ), out, true);
      out.write("\n\n\n");
      // The DOCTYPE and the definitions include come before the inner try, so failures there skip
      // its printStackTrace and go straight to the outer catch.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

	// Exceptions in the page body are printed and handed on to the page's error handling.
	try
	{
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print( c.string( "BAndR.eMBoxQuestion.Title" ) );
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonContent_inc.jsp" ), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonStyles_inc.jsp" ), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRCommonScripts_inc.jsp" ), out, true);
      out.write("\n\t\t\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      // The question script is placed inside HTML comment markers within the SCRIPT element, and
      // it defines the functions that onLoad and the links call.
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndREMBoxQuestion_js.jsp" ), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print( c.string( "BAndR.Common.BackgroundColor" ) );
      // onLoad runs setFocusAndInitializeForm from the included script once the form fields exist.
      out.write("\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
      out.write("<FORM\n\t\t\t\t");
      out.write("name=\"BAndR_MainForm\"\n\t\t\t\t");
      out.write("method=post\n\t\t\t\t");
      out.write("action=\"\"\n\t\t\t\t");
      // Returning false stops the form from posting on Enter, so answers leave only through
      // handleQuestionPB.
      out.write("onSubmit=\"return( false )\">\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRHiddenVariables_inc.jsp" ), out, true);
      out.write("\n\t\t\t\n\t\t\t\n\t\t\t");
 // put out hidden variables
      out.write(" \n\t\t\t");
      // The question values are echoed as hidden inputs through toTag, because each value sits
      // inside a double-quoted attribute.
      out.write("<INPUT type=\"hidden\" name=\"Question_List\"       value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_List" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"Question_List_Count\" value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_List_Count" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"Question_MaxInput\"   value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_MaxInput" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"Question_Message\"    value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_Message" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"Question_Type\"       value=\"");
      out.print( JSPConduit.toTag( c.var( "Question_Type" ) ) );
      out.write("\" />\n\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<TABLE\n\t\t\t\t\t");
      out.write("border=0\n\t\t\t\t\t");
      out.write("width=\"100%\"\n\t\t\t\t\t");
      out.write("bgcolor=\"");
      out.print( c.string( "BAndR.Common.FormBackgroundColor" ) );
      out.write("\"\n\t\t\t\t\t");
      out.write("cellpadding=5\n\t\t\t\t\t");
      out.write("cellspacing=0>\n\t\t\t\t");
      out.write("<TR nowrap valign=\"middle\" align=left>\n\t\t\t\t\t");
      out.write("<TD class=\"borderwidth0\">\n\t\t\t\t\t\t");
      out.write("<NOBR>\n\t\t\t\t\t\t\t");
      out.write("<SPAN class=\"formhead1\">\n\t\t\t\t\t\t\t\t");
      out.print( c.string( "BAndR.eMBoxQuestion.Banner" ) );
      out.write("\n\t\t\t\t\t\t\t");
      out.write("</SPAN>\n\t\t\t\t\t\t");
      out.write("</NOBR>\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t");
      out.write("</TABLE>\n\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
      // The message is element content, so it goes through toHTML rather than the toTag used for
      // attribute values.
      out.print( JSPConduit.toHTML( c.var( "Question_Message" ) ) );
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("<SPAN>\n\n\n\t\t\t");
 // Show the question stuff
						if ( "input".equals( c.var( "Question_Type" ) ) )
						{
							// Handle text input.
							c.set( "qIndex", "0" );
    					while (c.lt( c.var( "qIndex" ), c.var( "Question_MaxInput" ) ))
        			{
								c.set( "qName", c.plus( "Answer_", c.var( "qIndex" ) ) );
								
								// The test against "0" puts a BR before every text field except
								// Answer_0, so three fields come out as Answer_0, BR, Answer_1,
								// BR, Answer_2.
								if (c.lt( "0", c.var( "qIndex" ) ))
								{
									// IF not first input then put out some vertical space
      out.write("<BR />");
 								}
      out.write("\n\t\t\t\t\t");
      out.write("<INPUT type=\"text\" name=\"");
      out.print( c.var( "qName" ) );
      out.write("\" size=\"60\" />\n\t\t\t\t\t");
 								c.inc( "qIndex" );
							}
      out.write("\n\t\t\t\t");
      out.write("<BR />\n\n\t\t\t\n\t\t\t");
						}
						else if ( "list".equals( c.var( "Question_Type" ) ) )
						{
								// The same gte test is repeated at the option and closing steps,
								// so the SELECT open tag, its OPTIONs and its close tag all come
								// from the same branch; otherwise each item becomes a checkbox.
								if ( c.gte( "1", c.var( "Question_MaxInput" ) ) )
								{
										// Ok a single input...build a dropdown
      out.write(" \n\t\t\t\t\t");
      out.write("<SELECT name=\"Answer_List\">\n\t\t\t\t");
 								}
								
								// List type.
								// NOTE: question_list is a run of entries in the form of...
								//
								// len=text
								//
								// we will parse it.
								c.set( "qIndex", "0" );
								// Parsing consumes qList from the front, leaving Question_List
								// itself unchanged.
								c.set( "qList", c.var( "Question_List" ) );

    						// The loop is bounded by Question_List_Count, not by qList running
    						// out, so the count decides how many entries are read.
    						while (c.lt( c.var( "qIndex" ), c.var( "Question_List_Count" ) ))
        				{
									// Figure out what to pull out of the string...
									c.set( "eqPos" , JSPConduit.find( c.var( "qList" ), "=" ) );
									// JSPConduit.substring is called with a start and a length
									// here. For qList "3=Red4=Blue", itemLen is the text before
									// '=' ("3"), itemVal is the 3 characters after it ("Red"), and
									// qList becomes "4=Blue".
									c.set( "itemLen" , JSPConduit.substring( c.var( "qList" ), "0", c.var( "eqPos" ) ) );
									c.set( "itemPos" , c.plus( c.var( "eqPos" ), "1" ) );
									c.set( "itemVal" , JSPConduit.substring( c.var( "qList" ), c.var( "itemPos" ), c.var( "itemLen" ) ) );
									c.set( "itemPos" , c.plus( c.var( "itemPos" ), c.var( "itemLen" ) ) );
									// The remaining length is the total length minus itemPos,
									// which keeps everything after the entry just read.
									c.set( "qList" , JSPConduit.substring( c.var( "qList" ), c.var( "itemPos" ), c.minus( JSPConduit.length( c.var( "qList" ) ), c.var( "itemPos" ) ) ));

 									if ( c.gte( "1", c.var( "Question_MaxInput" ) ) )
									{
 											// Ok a single input...add to dropdown
      out.write(" \n\t\t\t\t\t\t");
      out.write("<OPTION>\n\t\t\t\t\t\t\t");
      // No value attribute is written, so the script's answer is this option's text.
      out.print( JSPConduit.toHTML( c.var( "itemVal" ) ) );
      out.write("\n\t\t\t\t\t\t");
      out.write("</OPTION>\n\t\t\t\t\t\t\n\t\t\t\t\t");
 									}
									else
									{
											// Ok a multi input.  Put out a checkbox for it.
      out.write(" \n\t\t\t\t\t\t");
      out.write("<NOBR>\n\t\t\t\t\t\t\t");
      out.write("<INPUT\n\t\t\t\t\t\t\t\t\t");
      out.write("type=\"checkbox\"\n\t\t\t\t\t\t\t\t\t");
      // The checkbox name uses the same qIndex the script uses to look up ListItem_n. Its value is
      // what the script appends, and the label repeats it through toHTML.
      out.write("name=\"ListItem_");
      out.print( c.var( "qIndex" ) );
      out.write("\"\n\t\t\t\t\t\t\t\t\t");
      out.write("value=\"");
      out.print( JSPConduit.toTag( c.var( "itemVal" ) ) );
      out.write("\"");
      out.write(" />\n\t\t\t\t\t\t\t");
      out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t\t");
      out.print( JSPConduit.toHTML( c.var( "itemVal" ) ) );
      out.write("\n\t\t\t\t\t\t\t");
      out.write("</SPAN>\n\t\t\t\t\t\t");
      out.write("</NOBR>\n\t\t\t\t\t");
 									}

									c.inc( "qIndex" );
								}

 								if ( c.gte( "1", c.var( "Question_MaxInput" ) ) )
								{
      out.write(" \n\t\t\t\t\t");
      out.write("</SELECT>\n\t\t\t\t");
								}
      out.write("\n\t\t\t\t");
      out.write("<BR />\n\t\t\t");
						}
      out.write(" \n\t\t\t");
      out.write("<BR />");
      out.write("<HR class=\"ruleblue\" noshade size=\"2\"/>\n\t\t\t");
      // Only "yesNo" gets Yes/No links; every other type, including input and list, gets the
      // single Ok link. The literal button IDs must match the ones handleQuestionPB compares
      // against.
      if ( c.var( "Question_Type" ).equals( "yesNo" ) )
				{
      out.write("\n\t\t\t\t");
      out.write("<A href=\"javascript:handleQuestionPB( '");
      out.print( "BAndRPB_Yes" );
      out.write("' )\">");
      out.write("<IMG\n\t\t\t\t\t");
      out.write("border=\"0\"\n\t\t\t\t\t");
      out.write("src=\"");
      // Image paths are built from the modules URL, the BAndR/images folder, a button prefix and
      // BAndR.Lang; a Lang of "en" gives .../BAndR/images/BAndRYes_en.gif.
      out.print( c.getModulesUrl() );
      out.write("/BAndR/images/");
      out.print( "BAndRYes_" );
      out.print( c.string( "BAndR.Lang" ) );
      out.write(".gif");
      out.write("\"\n\t\t\t\t\t");
      out.write("title=\"");
      out.print( JSPConduit.toHTML( c.string( "BAndR.Common.Yes" ) ) );
      out.write("\"\n\t\t\t\t\t");
      out.write("alt=\"");
      out.print( JSPConduit.toHTML( c.string( "BAndR.Common.Yes" ) ) );
      out.write("\"/>");
      out.write("</A>\n\t\t\t\t");
      out.write("<A href=\"javascript:handleQuestionPB( '");
      out.print( "BAndRPB_No" );
      out.write("' )\">");
      out.write("<IMG\n\t\t\t\t\t");
      out.write("border=\"0\"\n\t\t\t\t\t");
      out.write("src=\"");
      out.print( c.getModulesUrl() );
      out.write("/BAndR/images/");
      out.print( "BAndRNo_" );
      out.print( c.string( "BAndR.Lang" ) );
      out.write(".gif");
      out.write("\"\n\t\t\t\t\t");
      out.write("title=\"");
      out.print( JSPConduit.toHTML( c.string( "BAndR.Common.No" ) ) );
      out.write("\"\n\t\t\t\t\t");
      out.write("alt=\"");
      out.print( JSPConduit.toHTML( c.string( "BAndR.Common.No" ) ) );
      out.write("\"/>");
      out.write("</A>\n\t\t\t");
 				}
				else
				{
      out.write("\n\t\t\t\t");
      out.write("<A href=\"javascript:handleQuestionPB( '");
      out.print( "BAndRPB_Ok" );
      out.write("' )\">");
      out.write("<IMG\n\t\t\t\t\t");
      out.write("border=\"0\"\n\t\t\t\t\t");
      out.write("src=\"");
      out.print( c.getModulesUrl() );
      out.write("/BAndR/images/");
      out.print( "BAndROk_" );
      out.print( c.string( "BAndR.Lang" ) );
      out.write(".gif");
      out.write("\"\n\t\t\t\t\t");
      out.write("title=\"");
      out.print( JSPConduit.toHTML( c.string( "BAndR.Common.Ok" ) ) );
      out.write("\"\n\t\t\t\t\t");
      out.write("alt=\"");
      out.print( JSPConduit.toHTML( c.string( "BAndR.Common.Ok" ) ) );
      out.write("\"/>");
      out.write("</A>\n\t\t\t");
 				}
      out.write(" \n\t\t\t");
      // The dump include is the last thing written inside the form.
      JspRuntimeLibrary.include(request, response, c.getPath( "BAndR/BAndRDumpall_inc.jsp" ), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");

	}
	catch ( Exception e )
	{
		// The stack trace is printed and the same exception is rethrown, so the outer catch still
		// clears the buffer and runs page exception handling.
		e.printStackTrace();
      throw e;

	}
	
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
    } catch (Throwable t) {
      // Errors, and the Exceptions the inner try hands on, clear the buffer and go to the page's
      // error handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // releasePageContext runs on both success and failure, pairing with the getPageContext call
      // above.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
