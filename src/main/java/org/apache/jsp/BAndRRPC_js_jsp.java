/*
 * Emits, as the RPC panel's script, a single function processRPCResult that runs
 * initializePanel_Common and then performReturn. Neither function is defined here, so both must
 * exist in the page by the time processRPCResult is called. Errors clear any buffered output
 * before the page context handles them, and the page context is released afterwards.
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
 * Writes the RPC panel's script: once loaded, it hands control back to the host.
 */
public class BAndRRPC_js_jsp extends HttpJspBase {

    static private Vector _jspx_includes;
    public List getIncludes() {return _jspx_includes;}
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
            // The usual getPageContext arguments: no error page URL, a session, an 8192 buffer and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            JSPConduit c = JSPConduit.getJSPConduit( request );

            // performReturn hands on to the frame set's processOnComplete.
            out.write(" \nfunction processRPCResult()\n{\n\t");
            // WizardTest loads this panel as the wizard's content and expects the frame set's
            // window to be gone afterwards.
            out.write(" \n\tinitializePanel_Common();\n\tperformReturn();\n} ");
            out.write(" \n");
        } catch (Throwable t) {
            out = _jspx_out;
            if ( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
