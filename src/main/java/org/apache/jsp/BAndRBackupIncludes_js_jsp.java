/*
 * Emits the JavaScript for the backup-includes wizard panel as response text, made of three
 * functions that the page including it places inside its SCRIPT element. setFocusAndInitializeForm
 * fills the IncludeFile box and the checkboxes from server-held values, sends a caption naming
 * server and port to the banner frame, and enables Finish while disabling Next in the navigation
 * frame. validateForm_PerPanel copies the form back into hidden fields, then lets the pressed
 * button decide whether the panel may proceed. Every value taken from the server comes from the
 * JSPConduit bound to the request and is written between double quotes of a script string.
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

public class BAndRBackupIncludes_js_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Runs once per request. The page context is made with a session, an 8192-character buffer and
     * autoflush, and all text goes out through its writer.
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
	
	// All saved values, captions and the modules URL below are read through this one conduit.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);


            out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
            out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\t\n\t\t");
            out.write(" \n\t\tinitializePanel_Common();\n\n\t\t");
            out.write(" \n\t\tIncludeFile.value \t= \"");
            // Each hidden value goes through JSPConduit.toScript before it lands between the
            // double quotes of the generated literal.
            out.print(JSPConduit.toScript(conduit.var("BAndR_Hidden_BackupIncludeFile")) );
            out.write("\";\n\t\tvar includeNICI \t= \"");
            out.print(JSPConduit.toScript(conduit.var("BAndR_Hidden_BackupDoSecurityFiles")) );
            out.write("\";\n\t\tvar includeStream \t= \"");
            out.print(JSPConduit.toScript(conduit.var("BAndR_Hidden_BackupDoStreamFiles")) );
            out.write("\";\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
            // In the generated script an empty value leaves a box unchecked, and any other value
            // checks it only when it equals "true" exactly, so "false" or "TRUE" both give
            // unchecked.
            out.write(" \n\t\tIncludeNICI.checked \t\t= includeNICI == \"\" \t\t? false\t\t\t: eval( includeNICI \t\t\t== \"true\" );\n\t\tIncludeStreamFiles.checked \t= includeStream == \"\" \t\t? false\t\t\t: eval( includeStream \t\t\t== \"true\" );\n\t\t\n\t\t");
            out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"BAndR_Banner_Text\"]     = \"");
            out.print(JSPConduit.toScript(conduit.string("BAndR.Backup.Title")));
            // BAndR_Header_Size is 2 because exactly two header entries, indexes 0 (server) and 1
            // (port), are filled below.
            out.write("\";\n\t \taCaptionData[\"BAndR_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
            // The modules URL is printed without toScript and joined to the image path, so a URL
            // of "/m" gives "/m/BAndR/images/BAndRNCPServer.gif".
            out.print( conduit.getModulesUrl() );
            out.write("/BAndR/images\" + \"/BAndRNCPServer.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   = \"");
            out.print( JSPConduit.toScript(conduit.var("BAndR_Hidden_Server")) );
            out.write("\";\n\t\taCaptionData[\"BAndR_Header_Type_0\"]   = \"");
            out.print( JSPConduit.toScript(conduit.string("BAndR.Common.Server")) );
            out.write("\";\n\t\taCaptionData[\"BAndR_Header_Icon_1\"]   = \"");
            out.print( conduit.getModulesUrl() );
            out.write("/BAndR/images\" + \"/BAndRPort.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_1\"]   = \"");
            out.print( JSPConduit.toScript(conduit.var("BAndR_Hidden_Port")) );
            out.write("\";\n\t\taCaptionData[\"BAndR_Header_Type_1\"]   = \"");
            out.print( JSPConduit.toScript(conduit.string("BAndR.Common.Port")) );
            out.write("\";\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\n\t\t\n\t\t");
            // Finish is enabled and Next is disabled, so the wizard can only end from this panel,
            // not move forward.
            out.write(" \n\t\toNavData               = new Object();\n\t\toNavData.disableFinish = false;\n\t\toNavData.disableNext = true;\n\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\n\n\t\t");
            out.write(" \n\t\tIncludeFile.focus();\n\n\t} ");
            out.write(" \n} ");
            out.write(" \nfunction showHelp()\n{\n\trunHelp( \"bakupwiz4security.html\" );\n} ");
            out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
            out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\tsPB;\n\n\t\t");
            // The copy into hidden fields runs before the button check, so the choices are kept
            // whichever button was pressed, Back included.
            out.write(" \n\t\tBAndR_Hidden_BackupIncludeFile.value = IncludeFile.value;\n\t\tBAndR_Hidden_BackupDoSecurityFiles.value = IncludeNICI.checked;\n\t\tBAndR_Hidden_BackupDoStreamFiles.value = IncludeStreamFiles.checked;\n\n\t\t");
            // Back navigates itself and returns false, Close returns true, and any button other
            // than Finish raises an alert with a localized message and returns false.
            out.write(" \n\t\tsPB = getPBClicked();\n\t\tif (\"BAndRPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
            out.write(" \n\t\tif (\"BAndRPB_Close\" == sPB)\n\t\t{\n\t\t\t");
            out.write(" \n\t\t\treturn( true );\n\t\t} ");
            out.write(" \n\t\tif (\"BAndRPB_Finish\" != sPB)\n\t\t{\n\t\t\talert( \"");
            out.print( JSPConduit.toScript(conduit.string("BAndR.InternalError.UnknownPB")) );
            out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
            out.write(" \n\t\treturn( true );\t\t\t\n\t} ");
            out.write(" \n} ");
            out.write(" \n");
        } catch (Throwable t) {
            // Falls back to the page's writer and drops any still-buffered output so a
            // half-written script is not sent, then the page context handles the failure.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases the page context on both success and failure, but only when a factory was
            // obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
