/*
 * Writes the backup configuration panel's functions, filling localized strings and carried values
 * into the script text on the server. The browser then calls setFocusAndInitializeForm on load,
 * handleRFLStatusChange whenever the status list changes, and validateForm_PerPanel on each
 * navigation button. validateForm_PerPanel relies on checkMin, which relies on the disabled states
 * that handleRFLStatusChange sets.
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
 * Writes the backup configuration panel's script: form setup on load, the help hook, the
 * roll-forward log fields that follow the status, the size checks, and the per-panel check
 * that runs for each navigation button.
 */
public class BAndRConfig_js_jsp extends HttpJspBase {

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

            // Every text from c.string or c.var goes through JSPConduit.toScript before it lands
            // inside a double-quoted script string.
            JSPConduit c = JSPConduit.getJSPConduit( request );

            out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
            // The with block lets bare names such as RFLStatus and RFLMinSize resolve to fields of
            // the main form.
            out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\t\n\t\t");
            out.write(" \n\t\tinitializePanel_Common();\n\n\t\t");
            out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"BAndR_Banner_Text\"]     = \"");
            out.print( JSPConduit.toScript( c.string( "BAndR.Configuration.Title" ) ) );
            // A header size of 2 matches the two header entries, index 0 (the server) and index 1
            // (the port).
            out.write("\";\n\t\taCaptionData[\"BAndR_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
            // The modules URL and the image path are joined in the browser, so a modules URL of /m
            // gives /m/BAndR/images/BAndRNCPServer.gif.
            out.print( c.getModulesUrl() );
            out.write("/BAndR/images\" + \"/BAndRNCPServer.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   = \"");
            // The server and port come from the carried hidden values, not from this panel's own
            // fields.
            out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_Server" ) ) );
            out.write("\";\n\t\taCaptionData[\"BAndR_Header_Type_0\"]   = \"");
            out.print( JSPConduit.toScript( c.string( "BAndR.Common.Server" ) ) );
            out.write("\";\n\t\taCaptionData[\"BAndR_Header_Icon_1\"]   = \"");
            out.print( c.getModulesUrl() );
            out.write("/BAndR/images\" + \"/BAndRPort.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_1\"]   = \"");
            out.print( JSPConduit.toScript( c.var( "BAndR_Hidden_Port" ) ) );
            out.write("\";\n\t\taCaptionData[\"BAndR_Header_Type_1\"]   = \"");
            out.print( JSPConduit.toScript( c.string( "BAndR.Common.Port" ) ) );
            // The banner and navigation frames must already define updateCaption and
            // updateNavigation when this load runs.
            out.write("\";\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\n\t\t\n\t\t");
            // Finish is the only forward button on this panel.
            out.write(" \n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = false;\n\t\toNavData.disableNext   = true;\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\n\n\t\t");
            // Calling the handler once at load makes the disabled fields match the status selected
            // when the panel arrives, before the user changes anything.
            out.write(" \n\t\thandleRFLStatusChange();\n\t\tRFLStatus.focus();\n\t} ");
            out.write(" \n} ");
            out.write(" \nfunction showHelp()\n{\n\trunHelp( \"backupconfig.html\" );\n} ");
            // The directory, the sizes and a new log file only mean something while logging is on.
            out.write(" \nfunction handleRFLStatusChange()\n{\n\t");
            out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\tbOff;\n\n\t\t");
            // Only an option value of exactly "off" disables the fields; any other value enables
            // all four.
            out.write(" \n\t\tbOff = (\"off\" == RFLStatus.options[RFLStatus.selectedIndex].value);\n\t\tRFLDirectory.disabled = bOff;\n\t\tRFLMinSize.disabled   = bOff;\n\t\tRFLMaxSize.disabled   = bOff;\n\t\tStartNewRFL.disabled  = bOff;\n\t} ");
            out.write(" \n} ");
            // Both sizes must be whole numbers, and the minimum no larger than the maximum. A
            // disabled pair is not posted, so it passes.
            out.write(" \nfunction checkMin()\n{\n\t");
            out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\t");
            out.write(" \n\t\tif (RFLMinSize.disabled)\n\t\t{\n\t\t\treturn( true );\n\t\t} ");
            // Both sizes must match the pattern before they are compared, so "10" passes while "",
            // "-1", "1.5" and " 5" raise the number alert.
            out.write(" \n\t\tif (!(/^[0-9]+$/.test( RFLMinSize.value )) || !(/^[0-9]+$/.test( RFLMaxSize.value )))\n\t\t{\n\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "BAndR.Error.BogusNumber" ) ) );
            out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
            // Number() compares numerically: with a minimum of "9" and a maximum of "10", a string
            // comparison would report 9 as larger, but here 9 > 10 is false and the pair passes.
            out.write(" \n\t\tif (Number( RFLMinSize.value ) > Number( RFLMaxSize.value ))\n\t\t{\n\t\t\talert( \"");
            out.print( JSPConduit.toScript( c.string( "BAndR.Configuration.MinExceedsMax" ) ) );
            out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
            out.write(" \n\t\treturn( true );\n\t} ");
            out.write(" \n} ");
            out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
            out.write(" \n\tvar\tsPB;\n\n\t");
            // Back never posts this form. It returns false after performBack, so none of this
            // panel's checks run.
            out.write(" \n\tsPB = getPBClicked();\n\tif (\"BAndRPB_Back\" == sPB)\n\t{\n\t\tperformBack();\n\t\treturn( false );\n\t} ");
            // Close posts without any size check.
            out.write(" \n\tif (\"BAndRPB_Close\" == sPB)\n\t{\n\t\treturn( true );\n\t} ");
            // OK is the forward button of the bar that is not a wizard's.
            out.write(" \n\tif ((\"BAndRPB_Finish\" == sPB) || (\"BAndRPB_Ok\" == sPB))\n\t{\n\t\treturn( checkMin() );\n\t} ");
            // Any button name not handled above alerts and blocks the post.
            out.write(" \n\talert( \"");
            out.print( JSPConduit.toScript( c.string( "BAndR.InternalError.UnknownPB" ) ) );
            out.write("\" );\n\treturn( false );\n} ");
            out.write(" \n");
        } catch (Throwable t) {
            out = _jspx_out;
            if ( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            // Script text already flushed stays at the client; only the unflushed remainder is
            // dropped before the exception is handled.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
