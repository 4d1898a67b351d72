/*
 * Renders an HTML progress panel for a BAndR operation, reading every value from the request's
 * JSPConduit and writing markup straight to the page writer from top to bottom. Shared fragments
 * are pulled in with flushing includes, and the conduit holds both the page's input values and its
 * scratch loop counters. The two flags BAndR.Active and Progress_Type choose the status icon and
 * text, which buttons are live links and which footer message appears, while BAndR.Backup and
 * BAndR.Restore choose the operation wording. A main form carries the hidden answer slots and a
 * read-only response log, and a second form holds the Question_* values.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class BAndREMBoxProgress_jsp extends HttpJspBase {

  static private Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Sets up the page context with a session, an 8192-character buffer and auto-flush on. It then
   * writes the page and routes any failure to handlePageException, and the finally block releases
   * the context on every exit path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the writer is obtained from the page context, so the ISO-8859-1 charset applies
      // to all output written through it.
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept so the outer catch block can still reach the page writer and clear what is buffered.
      _jspx_out = out;


out.write("\n");

  // The panel ID is stored before the first include runs, so any fragment that reads the request's
  // conduit during this request sees this panel's ID.
  JSPConduit conduit = JSPConduit.getJSPConduit( request );
  conduit.set( "BAndR.PanelID", "BAndR.BAndREMBoxProgress" );

out.write('\n');
// The include is called with flush set to true, so everything buffered so far is sent first. Once
// an include has flushed, the clearBuffer in the outer catch can only drop output written after
// that point.
JspRuntimeLibrary.include( request, response, conduit.getPath( "BAndR/BAndRDefinitions_inc.jsp" ), out, true );
out.write("\n\n\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
// Any Exception thrown from here on is printed below and handed on to handlePageException.
try {
out.write("<HTML>\n"+
"\t");
out.write("<HEAD>\n"+
"\t\t");
out.write("<TITLE>\n"+
"\t\t\t");
out.print( conduit.string( "BAndR.eMBoxProgress.Title" ) );
out.write("\n"+
"\t\t");
out.write("</TITLE>\n\n"+
"\t\t");
JspRuntimeLibrary.include( request, response, conduit.getPath( "BAndR/BAndRCommonContent_inc.jsp" ), out, true );
out.write("\n"+
"\t\t");
JspRuntimeLibrary.include( request, response, conduit.getPath( "BAndR/BAndRCommonStyles_inc.jsp" ), out, true );
out.write("\n"+
"\t\t");
JspRuntimeLibrary.include( request, response, conduit.getPath( "BAndR/BAndRCommonScripts_inc.jsp" ), out, true );
out.write("\n"+
"\t\t\n"+
"\t\t");
// The included script is wrapped in HTML comment markers inside the SCRIPT element.
out.write("<SCRIPT language=\"JavaScript\">\n"+
"\t\t\t");
out.write("<!--\n"+
"\t\t\t\t");
out.write(" \n"+
"\t\t\t\t");
JspRuntimeLibrary.include( request, response, conduit.getPath( "BAndR/BAndREMBoxProgress_js.jsp" ), out, true );
out.write("\n"+
"\t\t\t//-->\n"+
"\t\t");
out.write("</SCRIPT>\n"+
"\t");
out.write("</HEAD>\n\n\n"+
"\t");
out.write("<BODY\n"+
"\t\t\tTEXT=\"#000000\"\n"+
"\t\t\tLINK=\"#000000\"\n"+
"\t\t\tVLINK=\"#000000\"\n"+
"\t\t\tALINK=\"#000000\"\n"+
"\t\t\tbgcolor=\"");
out.print( conduit.string( "BAndR.Common.BackgroundColor" ) );
out.write("\"\n"+
"\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n"+
"\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n"+
"\t\t");
// onSubmit returns false, so pressing Enter never posts the form; any submission must be made from
// script.
out.write("<FORM\n"+
"\t\t\t\tname=\"BAndR_MainForm\"\n"+
"\t\t\t\tmethod=post\n"+
"\t\t\t\taction=\"");
out.print( conduit.var("BAndR.ActionURL") );
out.write("\"\n"+
"\t\t\t\tonSubmit=\"return( false )\">\n"+
"\t\t\t");
JspRuntimeLibrary.include( request, response, conduit.getPath( "BAndR/BAndRHiddenVariables_inc.jsp" ), out, true );
out.write("\n"+
"\t\t\t");
// Both values go through toTag because they are placed inside quoted attribute values.
out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_AnswerCount\"    value=\"");
out.print( JSPConduit.toTag( conduit.var("Question_MaxInput") ) );
out.write("\" />\n"+
"\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_UpdateInterval\" value=\"");
out.print( JSPConduit.toTag( conduit.var("eMBox.UpdateInterval") ) );
out.write("\" />\n"+
"\t\t\t");
conduit.set( "qi", "0" );
while ( conduit.lt( conduit.var("qi"), conduit.var("Question_MaxInput") ) ) {
conduit.set( "qn", conduit.plus( "BAndR_Hidden_Answer_", conduit.var("qi") ) );

    // With the counter at "0" this test is skipped, so a <BR /> is written only before the second
    // and later inputs, separating them without a leading break.
    if ( conduit.lt( "0", conduit.var("qi") ) ) {

out.write("<BR />");
}
out.write("\n"+
"\t\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"");
out.print( conduit.var("qn") );
out.write("\" value=\"\" />\n"+
"\t\t\t\t\n"+
"\t\t\t\t");
// This is the only step that advances "qi". Without it the loop condition would be tested against
// the same values on every pass.
conduit.inc("qi");

}
out.write("\n"+
"\t\t\t");
JspRuntimeLibrary.include( request, response, conduit.getPath( "BAndR/BAndRErrorDisplay_inc.jsp" ), out, true );
out.write("\n\n\n"+
"\t\t\t");
out.write(" \n"+
"\t\t\t");
out.write("<NOBR>\n"+
"\t\t\t\t");

    // "true".equals is null-safe, so a missing value, or any value other than exactly "true",
    // falls through to the completed icon and text.
    if ( "true".equals( conduit.var( "BAndR.Active" ) ) ) {

out.write("\n"+
"\t\t\t\t\t");
out.write("<IMG\n"+
"\t\t\t\t\t\theight=\"32\"\n"+
"\t\t\t\t\t\twidth=\"32\"\n"+
"\t\t\t\t\t\talign=\"absmiddle\"\n"+
"\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() );
out.write("/BAndR/images/BAndRInProgress.gif\"\n"+
"\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.InProgress" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.InProgress" ) ) );
out.write("\"/>\n"+
"\t\t\t\t\t");
out.write("<SPAN class=\"head3a\">\n"+
"\t\t\t\t\t\t");

        // Only the exact value "question" selects the waiting-for-answer text; any other
        // Progress_Type shows the in-progress text.
        if ( "question".equals( conduit.var( "Progress_Type" ) ) ) {

out.write("\n"+
"\t\t\t\t\t\t\t  ");
out.print( conduit.string( "BAndR.eMBoxProgress.WaitingForAnswer" ) );
out.write("\n"+
"\t\t\t\t\t\t");

        } else {

out.print( conduit.string( "BAndR.eMBoxProgress.InProgress" ) );
out.write("\n"+
"\t\t\t\t\t\t");

        }

out.write("\n"+
"\t\t\t\t\t");
out.write("</SPAN>\n"+
"\t\t\t\t\t\n"+
"\t\t\t\t");

    } else {

out.write("\n"+
"\t\t\t\t\t");
out.write("<IMG\n"+
"\t\t\t\t\t\theight=\"32\"\n"+
"\t\t\t\t\t\twidth=\"32\"\n"+
"\t\t\t\t\t\talign=\"absmiddle\"\n"+
"\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() );
out.write("/BAndR/images/BAndRCompleted.gif\"\n"+
"\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Completed" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Completed" ) ) );
out.write("\"/>\n"+
"\t\t\t\t\t");
out.write("<SPAN class=\"head3a\">\n"+
"\t\t\t\t\t\t");
out.print( conduit.string("BAndR.eMBoxProgress.Completed" ) );
out.write("\n"+
"\t\t\t\t\t");
out.write("</SPAN>\n"+
"\t\t\t\t");

    }

out.write("\n"+
"\t\t\t\t\n"+
"\t\t\t\t&nbsp;&nbsp;\n"+
"\t\t\t\t");

    // Backup is tested before Restore, so if both keys are defined the backup wording wins. If
    // neither is defined, the unknown-mode message is printed. The footer below repeats the same
    // order.
    if (conduit.def( "BAndR.Backup" ) ) {

out.write(" ");
out.print( conduit.string("BAndR.BackupProgress.Operation") );
out.write("\n"+
"\t\t\t\t");

    } else if (conduit.def( "BAndR.Restore" ) ) {

out.print( conduit.string("BAndR.RestoreProgress.Operation") );
out.write("\n"+
"\t\t\t\t");

    } else {

out.write("                     ");
out.print( conduit.string("BAndR.InternalError.UnknownBAndRMode") );
out.write("\n"+
"\t\t\t\t");

    }

out.write("\n"+
"\t\t\t");
out.write("</NOBR>\n"+
"\t\t\t\n"+
"\t\t\t\n"+
"\t\t\t");
out.write(" \n"+
"\t\t\t");
out.write("<BR />\n"+
"\t\t\t");

    // The three buttons become script links only while the operation is active and not waiting on
    // a question. Otherwise the "Dis" images are drawn with no links. The file name ends with the
    // BAndR.Lang string; for example, "en" gives BAndRUpdate_en.gif.
    if ( "true".equals( conduit.var( "BAndR.Active" ) ) && !"question".equals( conduit.var( "Progress_Type" ) ) ) {

out.write("\n"+
"\t\t\t\t");
out.write("<A href=\"javascript:handleUpdate()\">");
out.write("<IMG\n"+
"\t\t\t\t\t\tborder=\"0\"\n"+
"\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() );
out.write("/BAndR/images/BAndRUpdate_");
out.print( conduit.string("BAndR.Lang") );
out.write(".gif\"\n"+
"\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Update" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Update" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\tname=\"BAndRPB_Update\"/>");
out.write("</A>\n"+
"\t\t\t\t");
out.write("<A href=\"javascript:handleUpdateInterval()\">");
out.write("<IMG\n"+
"\t\t\t\t\t\tborder=\"0\"\n"+
"\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() );
out.write("/BAndR/images/BAndRUpdateInterval_");
out.print( conduit.string("BAndR.Lang") );
out.write(".gif\"\n"+
"\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.UpdateInterval" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.UpdateInterval" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\tname=\"BAndRPB_UpdateInterval\"/>");
out.write("</A>\n"+
"\t\t\t\t\t\t\n"+
"\t\t\t\t&nbsp;&nbsp;\n"+
"\t\t\t\t");
// Cancel is delegated to handleNavigationPB in the parent window's BAndR_NavigationFrame, so this
// link works only when the page is loaded inside a frameset that has a frame of that name.
out.write("<A href=\"javascript:parent.window.BAndR_NavigationFrame.handleNavigationPB( 'BAndRPB_Cancel' )\">");
out.write("<IMG\n"+
"\t\t\t\t\t\tborder=\"0\"\n"+
"\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() );
out.write("/BAndR/images/BAndRCancel_");
out.print( conduit.string("BAndR.Lang") );
out.write(".gif\"\n"+
"\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Cancel" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Cancel" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\tname=\"BAndRPB_Cancel\"/>");
out.write("</A>\n"+
"\t\t\t\t\t\t\n"+
"\t\t\t");

    } else {

out.write("\n"+
"\t\t\t\t");
out.write("<IMG\n"+
"\t\t\t\t\t\tborder=\"0\"\n"+
"\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() );
out.write("/BAndR/images/BAndRUpdateDis_");
out.print( conduit.string("BAndR.Lang") );
out.write(".gif\"\n"+
"\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Update" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Update" ) ) );
out.write("\"/>\n"+
"\t\t\t\t");
out.write("<IMG\n"+
"\t\t\t\t\t\tborder=\"0\"\n"+
"\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() );
out.write("/BAndR/images/BAndRUpdateIntervalDis_");
out.print( conduit.string("BAndR.Lang") );
out.write(".gif\"\n"+
"\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.UpdateInterval" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.UpdateInterval" ) ) );
out.write("\"/>\n"+
"\t\t\t\t\t\t\n"+
"\t\t\t\t&nbsp;&nbsp;\n"+
"\t\t\t\t");
out.write("<IMG\n"+
"\t\t\t\t\t\tborder=\"0\"\n"+
"\t\t\t\t\t\tsrc=\"");
out.print( conduit.getModulesUrl() );
out.write("/BAndR/images/BAndRCancelDis_");
out.print( conduit.string("BAndR.Lang") );
out.write(".gif\"\n"+
"\t\t\t\t\t\ttitle=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Cancel" ) ) );
out.write("\"\n"+
"\t\t\t\t\t\talt=\"");
out.print( JSPConduit.toHTML( conduit.string( "BAndR.Common.Cancel" ) ) );
out.write("\"/>\n"+
"\t\t\t");

    }

out.write(" \t\t\t\n"+
"\t\t\t");
out.write("<BR />");
out.write("<BR />\n"+
"\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n"+
"\t\t\t\t");
out.write("<DIV class=\"width400\">\n"+
"\t\t\t\t\t");
out.print( conduit.string("BAndR.eMBoxProgress.Header"));
out.write("\n"+
"\t\t\t\t");
out.write("</DIV>\n"+
"\t\t\t");
out.write("</SPAN>\n"+
"\t\t\t\n\n"+
"\t\t\t");
out.write(" \n"+
"\t\t\t");
out.write("<NOBR>\n"+
"\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;\n"+
"\t\t\t\t");
// The log area is read-only and has wrapping off, so each response entry keeps a line of its own.
out.write("<TEXTAREA\n"+
"\t\t\t\t\t\tname=\"msgText\"\n"+
"\t\t\t\t\t\tclass=\"progressarea\"\n"+
"\t\t\t\t\t\tstyle=\"width:90%\"\n"+
"\t\t\t\t\t\trows=\"5\"\n"+
"\t\t\t\t\t\treadonly\n"+
"\t\t\t\t\t\twrap=\"off\">\t\t\t\t\t\t\t\t \n"+
"\t\t\t\t\t");
// Walks the responses from "0" up to BAndR.eMBox.Response.Count, reusing "ri" as the counter in
// the same way as the "qi" loop above.
conduit.set( "ri", "0" );
while ( conduit.lt( conduit.var("ri"), conduit.var("BAndR.eMBox.Response.Count") ) ) {
conduit.set( "rn", conduit.plus( "BAndR.eMBox.Response.", conduit.var("ri") ) );
// Two-step lookup: "rn" holds the key built from the prefix and the counter, and "rv" receives the
// value stored under that key, not the key itself.
conduit.set( "rv", conduit.var( conduit.var("rn") ) );

// A newline is written before each entry so that every response starts on its own line of the text
// area. Each value passes through toHTML before it is printed.
out.write('\n');
out.print( JSPConduit.toHTML( conduit.var("rv") ) );
conduit.inc("ri");

}
out.write("\n"+
"\t\t\t\t");
out.write("</TEXTAREA>\n"+
"\t\t\t\t");
// Once the log is written, these scratch keys are overwritten with whatever var("null") returns,
// so the fragment included later does not see this loop's counter values.
conduit.set( "cols", conduit.var("null") );
conduit.set( "ri", conduit.var("null") );
conduit.set( "rn", conduit.var("null") );
conduit.set( "rv", conduit.var("null") );
conduit.set( "rvl", conduit.var("null") );

out.write("\n"+
"\t\t\t");
out.write("</NOBR>\n"+
"\t\t\t\n"+
"\t\t\t\n"+
"\t\t\t");
out.write(" \t\t\t\n"+
"\t\t\t");
out.write("<BR />\n"+
"\t\t\t");
out.write("<SPAN class=\"formdescriptextml0\">\n"+
"\t\t\t\t");
out.write("<DIV class=\"width400\">\n"+
"\t\t\t\t\t");

        // Footer choice: active and waiting on a question shows the Waiting text, active otherwise
        // shows the Active text, and inactive shows the Complete text. Each case takes its backup,
        // restore or unknown-mode variant from the same Backup-before-Restore test.
        if ( "true".equals( conduit.var( "BAndR.Active" ) ) ) {

            if ( "question".equals( conduit.var( "Progress_Type" ) ) ) {

              if (conduit.def("BAndR.Backup" ) ) {

out.write(" ");
out.print( conduit.string("BAndR.BackupProgress.ProgressFooter.Waiting") );
out.write("\n"+
"\t\t\t\t\t\t\t");

              } else if (conduit.def("BAndR.Restore" ) ) {

out.print( conduit.string("BAndR.RestoreProgress.ProgressFooter.Waiting") );
out.write("\n"+
"\t\t\t\t\t\t\t");

              } else {

out.write("                     ");
out.print( conduit.string("BAndR.InternalError.UnknownBAndRMode") );
out.write("\n"+
"\t\t\t\t\t\t\t");

              }

            } else {

              if (conduit.def("BAndR.Backup" ) ) {

out.write(" ");
out.print( conduit.string("BAndR.BackupProgress.ProgressFooter.Active") );
out.write("\n"+
"\t\t\t\t\t\t\t");

              } else if (conduit.def("BAndR.Restore" ) ) {

out.print( conduit.string("BAndR.RestoreProgress.ProgressFooter.Active") );
out.write("\n"+
"\t\t\t\t\t\t\t");

              } else {

out.write("                     ");
out.print( conduit.string("BAndR.InternalError.UnknownBAndRMode") );
out.write("\n"+
"\t\t\t\t\t\t\t");

              }
        
            }
        
        } else {

          if (conduit.def("BAndR.Backup" ) ) {

out.write(" ");
out.print( conduit.string("BAndR.BackupProgress.ProgressFooter.Complete") );
out.write("\n"+
"\t\t\t\t\t\t");

          } else if (conduit.def("BAndR.Restore" ) ) {

out.print( conduit.string("BAndR.RestoreProgress.ProgressFooter.Complete") );
out.write("\n"+
"\t\t\t\t\t\t");

          } else {

out.write("                     ");
out.print( conduit.string("BAndR.InternalError.UnknownBAndRMode") );
out.write("\n"+
"\t\t\t\t\t\t");

          }
        
        }
    
out.write("\n"+
"\t\t\t\t");
out.write("</DIV>\n"+
"\t\t\t");
out.write("</SPAN>\n"+
"\t\t\t\n"+
"\t\t\t\n"+
"\t\t\t");
out.write(" \n"+
"\t\t\t");
// Included inside the main form, so any markup it writes ends up within BAndR_MainForm.
JspRuntimeLibrary.include( request, response, conduit.getPath( "BAndR/BAndRDumpall_inc.jsp" ), out, true );
out.write("\n"+
"\t\t");
out.write("</FORM>\n"+
"\t\t\n"+
"\t\t\n"+
"\t\t");
out.write(" \n"+
"\t\t");
// This form has an empty action and target and blocks submission. It only carries the current
// question data as hidden fields, each escaped with toTag.
out.write("<FORM\n"+
"\t\t\t\tname=\"BAndR_QuestionForm\"\n"+
"\t\t\t\ttarget=\"\"\n"+
"\t\t\t\tmethod=post\n"+
"\t\t\t\taction=\"\"\n"+
"\t\t\t\tonSubmit=\"return( false )\">\n"+
"\t\t\t");
out.write("<INPUT type=hidden name=\"Question_List\"       value=\"");
out.print( JSPConduit.toTag( conduit.var("Question_List") ) );
out.write("\" />\n"+
"\t\t\t");
out.write("<INPUT type=hidden name=\"Question_List_Count\" value=\"");
out.print( JSPConduit.toTag( conduit.var("Question_List_Count") ) );
out.write("\" />\n"+
"\t\t\t");
out.write("<INPUT type=hidden name=\"Question_MaxInput\"   value=\"");
out.print( JSPConduit.toTag( conduit.var("Question_MaxInput") ) );
out.write("\" />\n"+
"\t\t\t");
out.write("<INPUT type=hidden name=\"Question_Message\"    value=\"");
out.print( JSPConduit.toTag( conduit.var("Question_Message") ) );
out.write("\" />\n"+
"\t\t\t");
out.write("<INPUT type=hidden name=\"Question_Type\"       value=\"");
out.print( JSPConduit.toTag( conduit.var("Question_Type") ) );
out.write("\" />\n"+
"\t\t");
out.write("</FORM>\n"+
"\t");
out.write("</BODY>\n");
out.write("</HTML> ");
} catch(java.lang.Exception e) {
// The stack trace is printed here, then the exception is rethrown so the outer catch still clears
// the buffer and calls handlePageException.
e.printStackTrace();
throw e;
}

// This trailing whitespace is written only if the inner block finished without throwing.
out.write("\n\n\n\n"+
"\t\t\t\t\t\t   ");
out.write(" \n");
    } catch (Throwable t) {
      // Output still in the buffer is discarded before error handling, so a partly written page is
      // not sent along with the error output. A buffer size of zero leaves nothing to clear.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure alike, so the page context is always handed back to the
      // factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
