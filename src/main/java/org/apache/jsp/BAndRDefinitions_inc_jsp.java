package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
 * Sets the definitions that every page reads: the browser flags from the User-Agent header and the
 * URLs of the frames and of the panel's own form. Writes nothing.
 */
public class BAndRDefinitions_inc_jsp extends HttpJspBase {

    static private Vector _jspx_includes;
    public List getIncludes() {return _jspx_includes;}

    /** The task's mode variables, carried on every URL so that each frame works in the same mode. */
    static private final String[] MODES = { "BAndR.Backup", "BAndR.BackupConfig", "BAndR.Restore", "BAndR.Wizard" };

    private static String encode( String value ) {
        return URLEncoder.encode( value == null ? "" : value, StandardCharsets.ISO_8859_1 );
    }

    /** The host's URL of the page named by merge, for this task and user context, in this mode. */
    private static String url( JSPConduit c, String merge ) {
        StringBuilder url = new StringBuilder( "webacc?taskId=" ).append( encode( c.var( "taskId" ) ) )
            .append( "&merge=" ).append( encode( merge ) )
            .append( "&User.context=" ).append( encode( c.var( "User.context" ) ) );
        for ( String mode : MODES ) {
            if ( c.def( mode ) )
                url.append( '&' ).append( mode ).append( '=' ).append( encode( c.var( mode ) ) );
        }
        return url.toString();
    }

    /** Sets name to the URL of the page named by merge, unless the task has defined it already. */
    private static void defineURL( JSPConduit c, String name, String merge ) {
        if ( !c.def( name ) )
            c.set( name, url( c, merge ) );
    }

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

            // Current browsers name Gecko too, so they take the Netscape 6 (DOM) branches.
            String agent = String.valueOf( request.getHeader( "User-Agent" ) );
            boolean ie = agent.contains( "MSIE" ) || agent.contains( "Trident" );
            boolean netscape4 = !ie && agent.startsWith( "Mozilla/4" );
            boolean netscape6 = !ie && agent.contains( "Gecko" );
            c.set( "BAndR.BrowserIsIE", String.valueOf( ie ) );
            c.set( "BAndR.BrowserIsNetscape4", String.valueOf( netscape4 ) );
            c.set( "BAndR.BrowserIsNetscape6", String.valueOf( netscape6 ) );
            c.set( "BAndR.BrowserIsNetscape", String.valueOf( netscape4 || netscape6 ) );

            // Every mode starts on the server panel.
            defineURL( c, "BAndR.ActionURL", c.var( "BAndR.PanelID" ) );
            defineURL( c, "BAndR.BannerURL", "BAndR.BAndRBanner" );
            defineURL( c, "BAndR.EmptyURL", "BAndR.BAndREmpty" );
            defineURL( c, "BAndR.NavURL", "BAndR.BAndRNavigation" );
            defineURL( c, "BAndR.ContentURL", "BAndR.BAndREMBoxServer" );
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
