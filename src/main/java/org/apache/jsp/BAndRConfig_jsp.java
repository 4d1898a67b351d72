/*
 * Renders an HTML settings page for each request: a table shows current values read by key from a
 * request-bound conduit, next to form controls for changing them. _jspService gets a page context,
 * stores a panel id in the conduit, then writes the markup top to bottom. Along the way it pulls
 * in several sub-pages through flushing includes and looks up display text by key. The only state
 * shared between requests is the static include list returned by getIncludes. Errors in the HTML
 * section are printed and rethrown, every failure ends in handlePageException, and the finally
 * block always releases the page context.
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

/**
 * The servlet container reaches _jspService through HttpJspBase's service method, once per
 * request, so all per-request state stays in that method's locals.
 */
public class BAndRConfig_jsp extends org.apache.jasper.runtime.HttpJspBase {

   /**
    * Static, so one list is shared by every instance of this page class and every thread serving
    * it.
    */
   private static java.util.Vector jspxIncludes;

   /**
    * Hands back the static vector itself, so a caller holds the same object every instance
    * returns.
    */
   public java.util.List getIncludes() {
        return jspxIncludes;
   }


  /**
   * Runs in a fixed order: set up the page context, set the panel id, include the definitions
   * page, write the document, then release the context whether or not anything failed.
   */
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
      // Each local starts null, so the catch and finally blocks can tell how far setup got before
      // a failure.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before getPageContext creates the page writer, so the ISO-8859-1
      // charset applies to everything written afterwards.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush on, so a full buffer is sent to the client instead of raising an overflow
      // error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n");
      // The conduit is obtained from the request and drives the rest of the page: string gives
      // display text by key, var gives current values by key, and getPath resolves include paths.
      com.novell.webaccess.common.JSPConduit c = 
			com.novell.webaccess.common.JSPConduit.getJSPConduit( request );
      // The panel id is stored before the first include runs, so it is already set for every
      // include that follows.
      c.set( "BAndR.PanelID", "BAndR.BAndRConfig" );
      out.write("\n");
      // The last argument is flush=true, so everything written so far is sent to the client before
      // the included page runs. After that point, clearBuffer in the outer catch can only discard
      // output buffered since the most recent flush.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
      // Exceptions from here to the closing HTML tag are printed by the inner handler and handed
      // on to the outer catch, which passes them to handlePageException.
      try {
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      // Each c.string call writes the text found for its key straight into the markup. The same
      // pattern fills every label, header and option on the page.
      out.print( c.string("BAndR.Configuration.Title") );
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      // The content, styles and scripts includes all sit inside HEAD, so whatever they write ends
      // up in the document head in that order.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
      out.write("\n\t\t\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      // This include is wrapped in a SCRIPT element and an HTML comment opener, so its output is
      // treated as JavaScript source rather than markup.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRConfig_js.jsp"), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      // The background colour is looked up by key and placed inside the quoted bgcolor attribute.
      // The onKeyDown and onLoad handlers call functions that this page's own text does not
      // define.
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print( c.string( "BAndR.Common.BackgroundColor" ) );
      out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
      // With an empty action and an onSubmit handler that returns false, pressing Enter or a
      // submit button never sends the form through the browser's default submission.
      out.write("<FORM\n\t\t\t\tname=\"BAndR_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      // The hidden-variable and error-display includes are written inside the FORM element, so any
      // fields they emit belong to BAndR_MainForm.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
      out.write("\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRErrorDisplay_inc.jsp"), out, true);
      out.write("\n\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
      out.print( c.string("BAndR.Configuration.ConfigDesc") );
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\t\t\t\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<table cellpadding=\"3\" cellspacing=\"0\">\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TR class=\"tablecolumnhead1\">\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<NOBR>");
      out.print( c.string( "BAndR.Configuration.ConfigurationItem" ) );
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<NOBR>");
      out.print( c.string( "BAndR.Configuration.CurrentStatus" ) );
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<NOBR>");
      out.print( c.string( "BAndR.Configuration.ChangeTo" ) );
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TR class=\"tablerowshaded\">\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( c.string("BAndR.Configuration.RFLOnOffStatus") );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">\n\t\t\t\t\t\t");
 // If c.var returns null, equals throws a NullPointerException, and the inner catch hands it on
 // to the page's error handling. Any value other than exactly "on", including "off", is shown as Off.
 if ( c.var( "DSBACKUP:rflStatus" ).equals( "on" ) )
					{ 
      out.print( c.string( "BAndR.Common.On") );
      out.write("\n\t\t\t\t\t\t");
 }
					else
					{ 
      out.write(" ");
      out.print( c.string( "BAndR.Common.Off" ) );
      out.write("\n\t\t\t\t\t\t");
 }
      out.write("\n\t\t\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" align=\"left\">\n\t\t\t\t\t\t");
      // The dropdown marks one option selected by an exact match on the current value. For
      // example, "on" selects the first option and "off" the second. Any other value, such as
      // "ON", marks neither option.
      out.write("<select name=\"RFLStatus\" size=\"1\" onChange=\"handleRFLStatusChange()\">\n\t\t\t\t\t\t\t");
      out.write("<option\tvalue=\"on\" ");
 if ( c.var( "DSBACKUP:rflStatus" ).equals( "on" ) )
																	{ 
      out.write("selected");
 } 
      out.write(">");
      out.print( c.string( "BAndR.Common.On") );
      out.write("</option>\n\t\t\t\t\t\t\t");
      out.write("<option\tvalue=\"off\" ");
 // Each of these checks calls c.var again for the same key rather than reusing an earlier result.
 if ( c.var( "DSBACKUP:rflStatus" ).equals( "off" ) )
																	{ 
      out.write("selected");
 }
      out.write(">");
      out.print( c.string( "BAndR.Common.Off" ) );
      out.write("</option>\n\t\t\t\t\t\t");
      out.write("</select>\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TR>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( c.string("BAndR.Configuration.RFLDirectory") );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">\n\t\t\t\t\t\t");
      // The current directory is printed as returned, as text in the table cell.
      out.print( c.var( "DSBACKUP:rflDirectory" ) );
      out.write("&nbsp;&nbsp;\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("<span class=\"smalltext2d\">*");
      out.write("</span>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD height=\"30\" valign=\"top\" class=\"mediumtext\" id=\"rflDirTD\" align=\"left\" width=\"600px\">\n\t\t\t\t\t\t");
      // The new-directory field always starts empty, whatever the current directory is, so the
      // current value appears only in the status column.
      out.write("<input \n\t\t\t\t\t\t\ttype=\"text\" \n\t\t\t\t\t\t\tname=\"RFLDirectory\" \n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TR class=\"tablerowshaded\">\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( c.string("BAndR.Configuration.RFLMinSize") );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
      out.write("<nobr>\n\t\t\t\t\t\t");
      out.print( c.var( "DSBACKUP:minimumRFLSize" ) );
      out.write("&nbsp;&nbsp;");
      out.write("<span class=\"smalltext2d\">");
      out.print( c.string( "BAndR.Common.MBytes" ) );
      out.write("&nbsp;&nbsp;");
      out.write("</span>\n\t\t\t\t\t\t");
      out.write("</nobr>\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" align=\"left\">\n\t\t\t\t\t\t");
      out.write("<nobr>\n\t\t\t\t\t\t");
      out.write("<input\n\t\t\t\t\t\t\tname=\"RFLMinSize\" \n\t\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\t\tsize=\"20\"\n\t\t\t\t\t\t\tvalue=\"");
      // The current minimum goes through JSPConduit.toTag before it is written between the quotes
      // of the input's value attribute. This prefills the editable field with the existing
      // setting.
      out.print(JSPConduit.toTag( c.var( "DSBACKUP:minimumRFLSize" )) );
      out.write("\" onChange=\"checkMin();\"/>\n\t\t\t\t\t\t");
      out.write("<span class=\"smalltext2d\">");
      out.print( c.string( "BAndR.Common.MBytes" ) );
      out.write("</span>\n\t\t\t\t\t\t");
      out.write("</nobr>\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TR>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( c.string("BAndR.Configuration.RFLMaxSize") );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
      out.write("<nobr>\n\t\t\t\t\t\t\t");
      out.print( c.var( "DSBACKUP:maximumRFLSize" ) );
      out.write("&nbsp;&nbsp;");
      out.write("<span class=\"smalltext2d\">");
      out.print( c.string( "BAndR.Common.MBytes" ) );
      out.write("&nbsp;&nbsp;");
      out.write("</span>\n\t\t\t\t\t\t");
      out.write("</nobr>\n\t\t\t\t\t");
      out.write("</td>\t\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" align=\"left\">\n\t\t\t\t\t\t");
      out.write("<nobr>\n\t\t\t\t\t\t");
      out.write("<input \n\t\t\t\t\t\t\tname=\"RFLMaxSize\" \n\t\t\t\t\t\t\ttype=\"text\"\n\t\t\t\t\t\t\tsize=\"20\"\n\t\t\t\t\t\t\tvalue=\"");
      // The maximum field is prefilled the same way as the minimum field. Both fields call
      // checkMin when they change.
      out.print(JSPConduit.toTag( c.var( "DSBACKUP:maximumRFLSize" )) );
      out.write("\"\n\t\t\t\t\t\t\tonChange=\"checkMin();\"/>\n\t\t\t\t\t\t");
      out.write("<span class=\"smalltext2d\">");
      out.print( c.string( "BAndR.Common.MBytes" ) );
      out.write("</span>\n\t\t\t\t\t\t");
      out.write("</nobr>\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TR class=\"tablerowshaded\">\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( c.string("BAndR.Configuration.RFLCurrent") );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
      out.print( c.var( "DSBACKUP:currentRFL" ) );
      out.write("&nbsp;&nbsp;\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" align=\"left\">\n\t\t\t\t\t\t");
      // The "off" option is preselected and labelled with the current value's text. Submitting
      // without touching this dropdown therefore sends "off", and only choosing the first option
      // sends "on".
      out.write("<select name=\"StartNewRFL\" size=\"1\">\n\t\t\t\t\t\t\t");
      out.write("<option\tvalue=\"on\">");
      out.print( c.string( "BAndR.Configuration.StartNewRFL" ) );
      out.write("</option>\n\t\t\t\t\t\t\t");
      out.write("<option\tvalue=\"off\" selected>");
      out.print ( c.var( "DSBACKUP:currentRFL" ) );
      out.write("</option>\n\t\t\t\t\t\t");
      out.write("</select>\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TR>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( c.string("BAndR.Configuration.RFLLastNotUsed") );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
      out.print( c.var( "DSBACKUP:lastRFLNotUsed" ) );
      out.write("&nbsp;&nbsp;\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" align=\"left\" height=\"30\">\n\t\t\t\t\t\t");
      out.write(" \n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      out.write("<TR class=\"tablerowshaded\">\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( c.string("BAndR.Configuration.StreamFilesOnOffStatus") );
      out.write("&nbsp;&nbsp;");
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">\n\t\t\t\t\t\t");
 // Same exact-match rule as the first status row: only "on" prints the On text, and every other
 // value prints Off.
 if ( c.var( "DSBACKUP:streamFileStatus" ).equals( "on" ) )
					{ 
      out.print( c.string( "BAndR.Common.On") );
      out.write("\n\t\t\t\t\t\t");
 }
					else
					{ 
      out.write(" ");
      out.print( c.string( "BAndR.Common.Off" ) );
      out.write("\n\t\t\t\t\t\t");
 }
      out.write("\n\t\t\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" align=\"left\">\n\t\t\t\t\t\t");
      // Unlike the first status dropdown, this dropdown has no onChange handler.
      out.write("<select name=\"StreamStatus\" size=\"1\">\n\t\t\t\t\t\t\t");
      out.write("<option\tvalue=\"on\" ");
 if ( c.var( "DSBACKUP:streamFileStatus" ).equals( "on" ) )
																	{ 
      out.write("selected");
 } 
      out.write(">");
      out.print( c.string( "BAndR.Common.On") );
      out.write("</option>\n\t\t\t\t\t\t\t");
      out.write("<option\tvalue=\"off\" ");
 // As with the first dropdown, a value that is neither "on" nor "off" leaves both options
 // unselected.
 if ( c.var( "DSBACKUP:streamFileStatus" ).equals( "off" ) )
																	{ 
      out.write("selected");
 }
      out.write(">");
      out.print( c.string( "BAndR.Common.Off" ) );
      out.write("</option>\n\t\t\t\t\t\t");
      out.write("</select>\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t");
      out.write("</TABLE>\n\t\t\t");
      out.write("<br />\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
      out.print( c.string("BAndR.Configuration.RFLDirLocal") );
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\n\n\t\t\t");
      out.write(" \n\t\t\t");
      // This last include writes its output just before the closing FORM tag, so any fields it
      // emits also belong to BAndR_MainForm.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
      } catch ( Exception e ) {
		  // The stack trace goes to the process's standard error before the exception moves
		  // outward. The rethrow compiles because the try block can only throw IOException,
		  // ServletException or unchecked exceptions, which Java's precise rethrow allows under
		  // the method's throws clause.
		  e.printStackTrace();
		  throw e;
		}
      // This trailing whitespace is written only when the body completes.
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
    } catch (Throwable t) {
      // Restores the page's top-level writer in case out was replaced, so the buffer cleared next
      // belongs to this page.
      out = _jspx_out;
      // Only output still in the buffer is discarded. Anything already flushed by a flushing
      // include or auto-flush has reached the client and stays there.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If page context setup itself failed, pageContext is null and the throwable is dropped
      // without further handling.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releasing the page context in finally returns it to the factory on success and on failure.
      // The null check covers a failure inside getDefaultFactory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
