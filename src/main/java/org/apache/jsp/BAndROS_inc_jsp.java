/*
 * Writes an anchor around the object selector image: clicking it runs simpleIsOSAllowed() and, if
 * that is truthy, calls launchObjectSelector with the type filter, control name and callback read
 * from the request's conduit. The three values pass through toScript and then toTag. The image's
 * path comes from getModulesUrl, and its title and alt share one localised text passed through
 * toHTML. Any throwable discards buffered output and goes to the page context's error handling,
 * and the page context is released whether or not an error occurred.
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
 * Writes the object selector's image link for the control that the including panel names in
 * OS.TypeFilter, OS.Control and OS.CallBack.
 */
public class BAndROS_inc_jsp extends HttpJspBase {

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
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // getJSPConduit keeps one conduit per request as a request attribute, so var reads
            // values the including panel stored with set ahead of request parameters.
            JSPConduit c = JSPConduit.getJSPConduit( request );

            // Each value sits in a single-quoted script string inside a double-quoted attribute.
            out.write("<A href=\"javascript:if (simpleIsOSAllowed()) launchObjectSelector( '");
            // toScript must run before toTag: a value a"b becomes a\"b, then a\&quot;b in the
            // attribute, which the browser decodes back to a\"b before the script sees the string
            // a"b. A variable with no value yields an empty string argument.
            out.print( JSPConduit.toTag( JSPConduit.toScript( c.var( "OS.TypeFilter" ) ) ) );
            out.write("', '");
            out.print( JSPConduit.toTag( JSPConduit.toScript( c.var( "OS.Control" ) ) ) );
            out.write("', '");
            out.print( JSPConduit.toTag( JSPConduit.toScript( c.var( "OS.CallBack" ) ) ) );
            out.write("' )\">");
            out.write("<IMG\n\t\t\t\tborder=\"0\"\n\t\t\t\tsrc=\"");
            out.print( c.getModulesUrl() );
            out.write("/BAndR/images/BAndROS.gif\"\n\t\t\t\ttitle=\"");
            out.print( JSPConduit.toHTML( c.string( "BAndR.Common.SelectFromOS" ) ) );
            out.write("\"\n\t\t\t\talt=\"");
            out.print( JSPConduit.toHTML( c.string( "BAndR.Common.SelectFromOS" ) ) );
            out.write("\"/>");
            out.write("</A>");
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
