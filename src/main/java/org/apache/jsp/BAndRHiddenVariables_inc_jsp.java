/*
 * Writes hidden INPUT fields into the main form. Two button fields start empty, and each name in
 * CARRIED is followed by the conduit's current value for it. Posting the form sends every field
 * back, so the next request carries the same values. To carry a new value, add its name to
 * CARRIED.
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

/**
 * Writes the main form's hidden inputs: the buttons clicked, and the values carried from panel to
 * panel, each written back from the conduit.
 */
public class BAndRHiddenVariables_inc_jsp extends HttpJspBase {

    static private Vector _jspx_includes;
    public List getIncludes() {return _jspx_includes;}

    /** The values carried from panel to panel. */
    static private final String[] CARRIED = {
        "BAndR_Hidden_Server", "BAndR_Hidden_Port", "BAndR_Hidden_BackupIncludeFile",
        "BAndR_Hidden_BackupDoSecurityFiles", "BAndR_Hidden_BackupDoStreamFiles", "BAndR_Hidden_BackupFile",
        "BAndR_Hidden_LogFile", "BAndR_Hidden_RFLDirectory", "BAndR_Hidden_RestoreDB", "BAndR_Hidden_RestoreRFLs",
        "BAndR_Hidden_RestoreIncludeFiles", "BAndR_Hidden_RestoreSecurityFiles", "BAndR_Hidden_OpenDBAfterRestore",
        "BAndR_Hidden_ActivateDBAfterVerify" };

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
            response.setContentType("text/html;charset=ISO-8859-1");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            JSPConduit c = JSPConduit.getJSPConduit( request );

            // The scripts fill these two in before each post.
            out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_PB_Navigation\" value=\"\" />\n\t\t\t");
            out.write("<INPUT type=\"hidden\" name=\"BAndR_Hidden_PB_Other\"      value=\"\" />\n\t\t\t");
            // Names are printed as they stand because they are fixed constants. Only the values,
            // which come from the request, go through JSPConduit.toTag before they enter the value
            // attribute.
            for ( String name : CARRIED ) {
                out.write("<INPUT type=\"hidden\" name=\"");
                out.print( name );
                out.write("\" value=\"");
                // The value comes from c.var for the same name, so a value read from the previous
                // post is written back unchanged, for example the port chosen on the server panel.
                out.print( JSPConduit.toTag( c.var( name ) ) );
                out.write("\" />\n\t\t\t");
            }
        } catch (Throwable t) {
            out = _jspx_out;
            // Inputs still in the buffer are discarded, so a half-written field list does not
            // reach the page.
            if ( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released on every path through the method.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
