/*
 * Renders the HTML page of the backup-includes wizard panel and composes it from shared includes.
 * It first records this panel's id in the request's JSPConduit, then pulls in the definitions
 * include, the common content, styles and scripts, and the panel script, which goes inside a
 * SCRIPT element in the head. The body holds the main form: hidden variables, error display, a
 * hidden IncludeNICI input, a checkbox for stream files, a text box for extra files, and a closing
 * dump include. The fields start empty; the onLoad handler set on BODY fills them, and the
 * localized texts come from conduit.string.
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

public class BAndRBackupIncludes_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Each request builds the page in one pass. The page context has a session, an 8192-character
     * buffer and autoflush.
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
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n");
	
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
  	// The panel id is set before any include runs, so a lookup of this key during the includes
  	// sees this panel's id.
  	conduit.set("BAndR.PanelID", "BAndR.BAndRBackupIncludes");


            out.write("\n");
            // The final true flushes the writer before the included page runs. Output sent this
            // way can no longer be dropped by clearBuffer in the outer handler.
            JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDefinitions_inc.jsp"), out, true);

            out.write("\n\n\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
        // Exceptions from the page body, including IOException and ServletException, are printed
        // here and handed on to the outer handler.
        try {
            out.write("<HTML>\n\t");
            out.write("<HEAD>\n\t\t");
            out.write("<TITLE>\n\t\t\t");
            out.print( conduit.string("BAndR.BackupFile.Title") );
            out.write("\n\t\t");
            out.write("</TITLE>\n\n\t\t");
            JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonContent_inc.jsp"), out, true);

            out.write("\n\t\t");
            JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonStyles_inc.jsp"), out, true);

            out.write("\n\t\t");
            JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRCommonScripts_inc.jsp"), out, true);

            out.write("\n\t\t\n\t\t");
            out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
            out.write("<!--\n\t\t\t\t");
            out.write(" \n\t\t\t\t");
            // The panel script lands between "<!--" and "//-->" in the SCRIPT element, so its
            // functions, including the onLoad handler below, are defined in the head.
            JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRBackupIncludes_js.jsp"), out, true);

            out.write("\n\t\t\t//-->\n\t\t");
            out.write("</SCRIPT>\n\t");
            out.write("</HEAD>\n\n\n\t");
            out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
            out.print( conduit.string("BAndR.Common.BackgroundColor") );
            // On load the browser calls setFocusAndInitializeForm, which must exist among the
            // included scripts by then, and that call fills the empty fields below.
            out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
            // onSubmit always returns false, so a plain form submit, such as pressing Enter in the
            // text box, does not post to the empty action.
            out.write("<FORM\n\t\t\t\tname=\"BAndR_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
            JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRHiddenVariables_inc.jsp"), out, true);

            out.write("\n\t\t\t");
            JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRErrorDisplay_inc.jsp"), out, true);

            out.write("\n            ");
            // This hidden input has the same name as the checkbox inside the HTML comment further
            // down. Since that markup is commented out, only the hidden input reaches the form.
            out.write("<input type=\"hidden\" name=\"IncludeNICI\"\tvalue=\"\">\n\t\t\t");
            out.write(" \n\t\t\t");
            out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
            out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
            out.print( conduit.string("BAndR.BackupIncludes.Header") );
            out.write("\n\t\t\t\t");
            out.write("</DIV>\n\t\t\t");
            out.write("</SPAN>\n\t\t\t\n\n\t\t\t");
            out.write(" \n\t\t\t");
            out.write("<BR />\n\t\t\t");
            out.write("<TABLE>\n\t\t\t\t");
            out.write(" \n\t\t\t\t");
            // The browser treats this NICI row as a comment and does not render it, yet the server
            // still evaluates the conduit.string call inside it on every request.
            out.write("<!--\n\t\t\t\t");
            out.write("<TR>\n\t\t\t\t\t");
            out.write("<TD class=\"mediumtext\" colspan=\"3\">\n\t\t\t\t\t\t");
            out.write("<NOBR>\n\t\t\t\t\t\t\t");
            out.write("<INPUT\n\t\t\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\tname=\"IncludeNICI\"\n\t\t\t\t\t\t\t\tsize=\"20\"\n\t\t\t\t\t\t\t\t/>\n\t\t\t\t\t\t\t");
            out.print( conduit.string("BAndR.BackupIncludes.IncludeNICIFiles") );
            out.write("\n\t\t\t\t\t   \t");
            out.write("</NOBR>\n\t\t\t\t\t");
            out.write("</TD>\n\t\t\t\t");
            out.write("</TR> -->\n\t\t\t\t");
            out.write(" \n\t\t\t\t");
            out.write("<TR>\n\t\t\t\t\t");
            out.write("<TD class=\"mediumtext\" colspan=\"3\">\n\t\t\t\t\t\t");
            out.write("<NOBR>\n\t\t\t\t\t\t\t");
            out.write("<INPUT\n\t\t\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\tname=\"IncludeStreamFiles\"\n\t\t\t\t\t\t\t\tsize=\"20\"\n\t\t\t\t\t\t\t\t/>\n\t\t\t\t\t\t\t");
            out.print( conduit.string("BAndR.BackupIncludes.IncludeStreamFiles") );
            out.write("\n\t\t\t\t\t   \t");
            out.write("</NOBR>\n\t\t\t\t\t");
            out.write("</TD>\n\t\t\t\t");
            out.write("</TR>\n\t\t\t\t");
            out.write(" \n\t\t\t\t");
            out.write("<TR>\n\t\t\t\t\t");
            out.write("<TD class=\"mediumtext\">");
            out.write("<NOBR>");
            out.print( conduit.string("BAndR.BackupIncludes.AdditionalFiles") );
            out.write("</NOBR>");
            out.write("</TD>\n\t\t\t\t\t");
            out.write("<TD class=\"mediumtext\">&nbsp;&nbsp;");
            out.write("</TD>\n\t\t\t\t\t");
            out.write("<TD class=\"mediumtext\" height=\"30\" id=\"includeFileTD\" valign=\"top\">\n\t\t\t\t\t\t");
            // The text box is written with an empty value; the script fills it on load from the
            // hidden include-file variable and reads it back when the form is checked.
            out.write("<input \n\t\t\t\t\t\t\ttype=\"text\" \n\t\t\t\t\t\t\tname=\"IncludeFile\" \n\t\t\t\t\t\t\tvalue=\"\" size=\"44\"/>\n\t\t\t\t\t");
            out.write("</TD>\n\t\t\t\t");
            out.write("</TR>\n\t\t\t\t");
            out.write("<TR>\n\t\t\t\t\t");
            out.write("<TD class=\"mediumtext\">");
            out.write("</td>\n\t\t\t\t\t");
            out.write("<TD class=\"mediumtext\">&nbsp;&nbsp;");
            out.write("</TD>\n\t\t\t\t\t");
            out.write("<td class=\"formdescriptextml0\">\n\t\t\t\t\t\t");
            out.write("<DIV class=\"width400\">\n\t\t\t\t\t\t\t");
            out.print( conduit.string("BAndR.BackupIncludes.AdditionalFilesDesc") );
            out.write("\n\t\t\t\t\t\t");
            out.write("</DIV>\n\t\t\t\t\t");
            out.write("</TD>\n\t\t\t\t");
            out.write("</TR>\n\t\t\t");
            out.write("</TABLE>\n\n\t\t\t");
            out.write(" \n\t\t\t");
            // The dump include comes last inside the form, after every visible field.
            JspRuntimeLibrary.include(request, response, conduit.getPath("BAndR/BAndRDumpall_inc.jsp"), out, true);

            out.write("\n\t\t");
            out.write("</FORM>\n\t");
            out.write("</BODY>\n");
            out.write("</HTML> ");
        } catch (Exception e) {
            // Because e is never reassigned, Java's precise rethrow lets this throw pass only the
            // checked types the try body can raise, IOException and ServletException, which the
            // method declares.
            e.printStackTrace();
            throw e;
        }

            out.write("\n\n\n\n\t\t\t\t\t\t   ");
            out.write(" \n");
        } catch (Throwable t) {
            // Falls back to the page's writer and drops whatever is still buffered; text already
            // flushed by an include stays sent. The page context then handles the throwable.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs whether or not the page failed, and releases the context only when a factory
            // was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
