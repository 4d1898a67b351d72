/*
 * Renders the HTML page for the restore-file-config panel. The page first marks itself through
 * JSPConduit as panel BAndR.RestoreFileConfig and includes the shared definitions. It then writes
 * the head (title, shared content, styles and scripts, and this panel's script inside a SCRIPT
 * element) and a body whose form holds two empty text inputs, BackupFile and LogFile, plus the
 * hidden-variable, error and dump includes. The body's onLoad handler calls
 * setFocusAndInitializeForm from the panel script, and that call fills the two inputs. Because
 * onSubmit returns false, the browser never submits the form by itself.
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

public class RestoreFileConfig_jsp extends HttpJspBase {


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
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write('\n');
 
	JSPConduit c = JSPConduit.getJSPConduit( request );
	// The panel id is set before the first include runs, so every include below can read it from
	// the conduit.
	c.set( "BAndR.PanelID", "BAndR.RestoreFileConfig" );

      out.write('\n');
      // The final true makes Jasper flush the current output before the included page writes,
      // which keeps the order of text in the response.
      JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

// An Exception thrown while writing the page is caught here. Its stack trace is printed and it is
// handed on to the outer handler, which clears the buffer.
try
{
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      // Page text here and below is printed with print, not toScript, because it lands in HTML,
      // not inside a script string.
      out.print( c.string( "BAndR.RestoreFileConfig.Title" ) );
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      // Shared head content, styles and scripts used by the other panels as well.
      JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);
      out.write("\n\t\t\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      // The HTML comment markers wrap the script body inside the SCRIPT element.
      out.write("<!--\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      // The panel script is placed in the head, so its functions are defined before the body's
      // onLoad handler calls setFocusAndInitializeForm.
      JspRuntimeLibrary.include(request, response, c.getPath("BAndR/RestoreFileConfig_js.jsp"), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      // Key presses go to onKeyDown_Accelerator, and its return value decides whether the browser
      // keeps the key.
      out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
      out.print( c.string( "BAndR.Common.BackgroundColor" ) );
      out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\n\t\t");
      // With an empty action and onSubmit returning false, submission is left to script code, not
      // to a plain browser submit.
      out.write("<FORM\n\t\t\t\tname=\"BAndR_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      // This include is placed inside the FORM, so fields it writes belong to BAndR_MainForm,
      // where the panel script's with block finds names such as BAndR_Hidden_BackupFile.
      JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);
      out.write("\n\t\t\t");
      JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRErrorDisplay_inc.jsp"), out, true);
      out.write("\n\n\t\t\t");
      out.write("<div align=\"right\">\n\t\t\t\t");
      out.write("<p class=\"smalltext\">");
      out.write("<font color=\"#FF0000\">");
      out.print( c.string( "BAndR.Common.LegendRequired" ) );
      out.write("</font>");
      out.write("</p>\n\t\t\t");
      out.write("</div>\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
      out.print( c.string( "BAndR.RestoreFileConfig.Header" ) );
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\t\t\t\n\n\t\t\t");
      out.write(" \n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<TABLE>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      // Backup file line
      out.write("<TR>\n\t\t\t\t\t");
      // The required-marker cell is written on each of the two rows, and the legend above explains
      // it.
      out.write("<td class=\"tablecellreq\">");
      out.print( c.string( "BAndR.Common.RequiredChar" ) );
      out.write("</td>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( c.string( "BAndR.RestoreFileConfig.BackupFile" ) );
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">&nbsp;&nbsp;");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" height=\"30\" id=\"backupFileTD\" valign=\"top\">\n\t\t\t\t\t\t");
      // The name BackupFile must match the bare name used in the panel script; the empty value is
      // replaced by the onLoad initializer.
      out.write("<input \n\t\t\t\t\t\t\ttype=\"text\" \n\t\t\t\t\t\t\tname=\"BackupFile\" \n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t\t");
      out.write(" \n\t\t\t\t");
      // Log file line
      out.write("<TR>\n\t\t\t\t\t");
      out.write("<td class=\"tablecellreq\">");
      out.print( c.string( "BAndR.Common.RequiredChar" ) );
      out.write("</td>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">");
      out.write("<NOBR>");
      out.print( c.string( "BAndR.RestoreFileConfig.LogFile" ) );
      out.write("</NOBR>");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\">&nbsp;&nbsp;");
      out.write("</TD>\n\t\t\t\t\t");
      out.write("<TD class=\"mediumtext\" height=\"30\" id=\"logFileTD\" valign=\"top\">\n\t\t\t\t\t\t");
      // The name LogFile is read and written by the panel script under this exact name.
      out.write("<input \n\t\t\t\t\t\t\ttype=\"text\" \n\t\t\t\t\t\t\tname=\"LogFile\" \n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\n\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t");
      out.write("</TR>\n\t\t\t");
      out.write("</TABLE>\n\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t\t");
      out.print( c.string( "BAndR.RestoreFileConfig.FilePathsLocal" ) );
      out.write("\n\t\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\n\t\t\t");
      out.write(" \n\t\t\t");
      // The dump include comes last inside the form, after all visible fields.
      JspRuntimeLibrary.include(request, response, c.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);
      out.write("\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
}
catch(Exception e) {
e.printStackTrace();
throw e;
}

      // Trailing whitespace written after the closing HTML tag.
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
    } catch (Throwable t) {
	// Output written before the failure is discarded so that the error handling starts from an
	// empty buffer.
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, so the page context is always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
