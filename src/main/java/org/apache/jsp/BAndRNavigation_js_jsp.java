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
 * Writes the navigation bar's script: the buttons' states and images, the hand-over of a
 * click to the content panel, and the keyboard accelerators.
 */
public class BAndRNavigation_js_jsp extends HttpJspBase {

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

            JSPConduit c = JSPConduit.getJSPConduit( request );

            // Only the wizard bar has named images and buttons that can be disabled. The other bar's
            // OK and Close are always live.
            out.write(" \nvar\tbBAndR_Wizard = ");
            out.print( c.def( "BAndR.Wizard" ) );
            out.write(";\n");
            // Holds each wizard button's state by its image name; the Start image is the Finish
            // button.
            out.write(" \nvar\taBAndR_Enabled = new Object();\n");
            // True from the moment a post starts until the next panel calls updateNavigation.
            out.write(" \nvar\tbBAndR_Posting = false;\n\n\n\n");
            out.write(" \nfunction showButton(\n\tsPB,\t");
            out.write(" \n\tbEnabled)\t");
            out.write(" \n{\n\tvar\teImage;\n\n\n\t");
            // For example BAndRPB_Back shows BAndRBack_en.gif, or BAndRBackDis_en.gif when disabled.
            out.write(" \n\teImage = document.images[sPB];\n\tif (isDefined( eImage ) && (null != eImage))\n\t{\n\t\teImage.src =\n\t\t\t(\"");
            out.print( c.getModulesUrl() );
            out.write("/BAndR/images/BAndR\" + sPB.substring( 8 ) +\n\t\t\t (bEnabled ? \"\" : \"Dis\") + \"_");
            out.print( JSPConduit.toScript( c.string( "BAndR.Lang" ) ) );
            out.write(".gif\");\n\t} ");
            out.write(" \n} ");
            out.write(" \nfunction showButtons()\n{\n\tvar\tsPB;\n\n\n\tfor (sPB in aBAndR_Enabled)\n\t{\n\t\tshowButton( sPB, aBAndR_Enabled[sPB] );\n\t} ");
            out.write(" \n} ");
            out.write(" \nfunction isButtonEnabled(\n\tsPB)\t");
            out.write(" \n{\n\t");
            out.write(" \n\tif (bBAndR_Posting)\n\t{\n\t\treturn( false );\n\t} ");
            out.write(" \n\treturn( (!bBAndR_Wizard) || (false != aBAndR_Enabled[sPB]) );\n} ");
            out.write(" \nfunction initializeNavigationPanel()\n{\n\t");
            out.write(" \n\tinitializePanel_Common();\n\n\taBAndR_Enabled[\"BAndRPB_Back\"]  = true;\n\taBAndR_Enabled[\"BAndRPB_Next\"]  = true;\n\taBAndR_Enabled[\"BAndRPB_Close\"] = true;\n\taBAndR_Enabled[\"BAndRPB_Start\"] = ");
            // The frame set's first load asks for Finish disabled.
            out.print( !"true".equals( c.var( "BAndR.FinishDisabled" ) ) );
            out.write(";\n\tshowButtons();\n\n\t");
            out.write(" \n\tparent.window.frameLoaded( \"BAndR_NavigationFrame\" );\n} ");
            out.write(" \nfunction updateNavigation(\n\toNavData)\t");
            out.write(" \n{\n\t");
            // A state that oNavData leaves undefined is kept as it was.
            out.write(" \n\tif (isDefined( oNavData.disableBack   )) aBAndR_Enabled[\"BAndRPB_Back\"]  = !oNavData.disableBack;\n\tif (isDefined( oNavData.disableNext   )) aBAndR_Enabled[\"BAndRPB_Next\"]  = !oNavData.disableNext;\n\tif (isDefined( oNavData.disableClose  )) aBAndR_Enabled[\"BAndRPB_Close\"] = !oNavData.disableClose;\n\tif (isDefined( oNavData.disableFinish )) aBAndR_Enabled[\"BAndRPB_Start\"] = !oNavData.disableFinish;\n\n\t");
            out.write(" \n\tbBAndR_Posting = false;\n\tshowButtons();\n} ");
            out.write(" \nfunction showDisabledButtons()\n{\n\tvar\tsPB;\n\n\n\t");
            out.write(" \n\tbBAndR_Posting = true;\n\tfor (sPB in aBAndR_Enabled)\n\t{\n\t\tshowButton( sPB, false );\n\t} ");
            out.write(" \n} ");
            out.write(" \nfunction handleNavigationPB(\n\tsPB)\t");
            out.write(" \n{\n\tvar\toContent;\n\n\n\t");
            out.write(" \n\tif (!isButtonEnabled( sPB ))\n\t{\n\t\treturn;\n\t} ");
            // Every panel checks the wizard's Start button under the name BAndRPB_Finish.
            out.write(" \n\tif (\"BAndRPB_Start\" == sPB)\n\t{\n\t\tsPB = \"BAndRPB_Finish\";\n\t} ");
            out.write(" \n\toContent = parent.window.BAndR_ContentFrame;\n\tgetMainBAndRForm().BAndR_Hidden_PB_Navigation.value = sPB;\n\tif (oContent.validateForm())\n\t{\n\t\toContent.submitMain();\n\t} ");
            out.write(" \n} ");
            // The accelerators return false, so the browser does nothing more with the key.
            out.write(" \nfunction handleBackPB()\n{\n\thandleNavigationPB( \"BAndRPB_Back\" );\n\treturn( false );\n} ");
            out.write(" \nfunction handleDefaultPB()\n{\n\t");
            out.write(" \n\tif (!bBAndR_Wizard)                        handleNavigationPB( \"BAndRPB_Ok\" );\n\telse if (aBAndR_Enabled[\"BAndRPB_Next\"]) handleNavigationPB( \"BAndRPB_Next\" );\n\telse                                       handleNavigationPB( \"BAndRPB_Start\" );\n\treturn( false );\n} ");
            out.write(" \nfunction handleCancelPB()\n{\n\thandleNavigationPB( \"BAndRPB_Close\" );\n\treturn( false );\n} ");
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
