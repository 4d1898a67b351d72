/*
 * Builds a JavaScript program for a progress panel and sends it with a text/html ISO-8859-1
 * content type. Values from the request's JSPConduit are written into the script text, and
 * server-side tests choose which script fragments are written at all. The emitted script keeps its
 * state in four globals: an active flag, an update interval, a refresh timer handle and the
 * question-window info. Its functions stop, restart or skip a timer that resubmits the main form,
 * based on those globals. The page context taken from the factory at the start is released in the
 * finally block.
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

public class BAndREMBoxProgress_js_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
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
            // The arguments are the servlet, request and response, no error page URL, session
            // required, an 8192-byte buffer and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

 out.write("\n");
 JSPConduit c = JSPConduit.getJSPConduit(request); 
 out.write(" \nvar\tbBAndRActive = false;\n\t");
 // The script flag turns true only when the key is defined and its value is exactly "true", so
 // "TRUE" or "yes" leave it false.
 if (c.def("BAndR.Active") && ("true".equals(c.var("BAndR.Active")))) {
 out.write("\n\t\t\tbBAndRActive = true;\n\t\t");
 }
 out.write(" \nvar iUpdateInterval = 5000;\n\t");
 // The configured value is escaped by toScript and wrapped in Number(...) in the browser, so a
 // value such as "abc" gives NaN. Every later test of 0 < NaN is false, so no timer is ever
 // started.
 if (c.def("eMBox.UpdateInterval")) {
 out.write("\n\t\tiUpdateInterval = Number( \"");
 out.print( JSPConduit.toScript(c.var("eMBox.UpdateInterval")));
 out.write("\" );\n\t");
 }
 out.write(" \nvar\toQuestionInfo = null;\n\n");
 out.write(" \t\nvar\toRefreshTimer = null;\n\n\n\n");
 // confirmCancel stops any pending refresh while the confirm dialog is open, so a submit cannot
 // fire under the dialog. It restarts the timer only if one was running, the user declined, and
 // the interval is positive.
 out.write(" \nfunction confirmCancel()\n{\n\tvar\tbHadTimer;\n\tvar\tbReply;\n\t\n\t\n\t");
 out.write(" \n\tbHadTimer = (null != oRefreshTimer);\n\tif (bHadTimer)\n\t{\n\t\t");
 out.write(" \n\t\twindow.clearTimeout( oRefreshTimer );\n\t\toRefreshTimer = null;\n\t} ");
 out.write(" \n\tif (confirm( \"");
 out.print( JSPConduit.toScript(c.string( "BAndR.eMBoxProgress.ConfirmCancel" )));
 out.write("\" ))\n\t     bReply = true;\n\telse bReply = false;\n\n\n\t");
 out.write(" \n\tif (bHadTimer &&\t\t\t");
 out.write(" \n\t\t(!bReply) &&\t\t\t");
 // The comparison is split across two writes, but the output joins them into "(0 <
 // iUpdateInterval)".
 out.write(" \n\t\t(0 ");
 out.write("< iUpdateInterval))\t");
 out.write(" \n\t{\n\t\t");
 out.write(" \n\t\toRefreshTimer = window.setTimeout(\n\t\t\thandleUpdate,\n\t\t\tNumber( iUpdateInterval ));\n\t} ");
 out.write(" \n\treturn( bReply );\n} ");
 // handleUpdate runs when the timer fires. It clears the timer handle first, so a later check sees
 // no timer. It then alerts and stops if the flag is false, and otherwise calls submitMain.
 out.write(" \nfunction handleUpdate()\n{\n\t");
 out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\t");
 out.write(" \n\t\tif (null != oRefreshTimer)\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\twindow.clearTimeout( oRefreshTimer );\n\t\t\toRefreshTimer = null;\n\t\t} ");
 out.write(" \n\t\tif (!bBAndRActive)\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\talert( \"");
 out.print( JSPConduit.toScript(c.string("BAndR.Error.BAndRNotActive")));
 out.write("\" );\n\t\t\treturn;\n\t\t} ");
 out.write(" \n\t\tsubmitMain();\n\t} ");
 out.write(" \n} ");
 // handleUpdateInterval pauses the timer and prompts until it gets digits only. Pressing Cancel
 // (null) keeps the old interval. An empty string prompts again. "12a" stops the digit scan at
 // i=2, which is less than 3, so it alerts and prompts again. "0" sets the interval and hidden
 // field to 0, and the timer is not restarted.
 out.write(" \nfunction handleUpdateInterval()\n{\n\t");
 out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\tbHadTimer;\n\t\tvar\tc;\n\t\tvar\ti;\n\t\tvar\tiL;\n\t\tvar\tsI;\n\t\t\n\t\t\n\t\t");
 out.write(" \n\t\tif (!bBAndRActive)\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\treturn;\n\t\t} ");
 out.write(" \n\t\tbHadTimer = (null != oRefreshTimer);\n\t\tif (bHadTimer)\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\twindow.clearTimeout( oRefreshTimer );\n\t\t\toRefreshTimer = null;\n\t\t} ");
 out.write(" \n\t\t\n\t\t\n\t\twhile (true)\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\tsI = prompt(\n\t\t\t\t\"");
 out.print( JSPConduit.toScript(c.string("BAndR.eMBoxProgress.UpdateInterval")));
 out.write("\",\n\t\t\t\tString( iUpdateInterval ));\n\t\t\t\t\n\t\t\tif (null == sI)\n\t\t\t{\n\t\t\t\t");
 out.write(" \n\t\t\t\tbreak;\n\t\t\t} ");
 out.write(" \n\t\t\tiL = sI.length;\n\t\t\tif (0 ");
 out.write("< iL)\n\t\t\t{\n\t\t\t\t");
 out.write(" \n\t\t\t\tfor (i = 0; i ");
 out.write("< iL; i += 1)\n\t\t\t\t{\n\t\t\t\t\tc = sI.charAt( i );\n\t\t\t\t\tif ((c ");
 out.write("< '0') || (c > '9'))\n\t\t\t\t\t{\n\t\t\t\t\t\tbreak;\n\t\t\t\t\t} ");
 out.write(" \n\t\t\t\t} ");
 out.write(" \n\t\t\t\t\n\t\t\t\tif (i ");
 out.write("< iL)\n\t\t\t\t{\n\t\t\t\t\t");
 out.write(" \n\t\t\t\t\talert( \"");
 out.print(JSPConduit.toScript(c.string("BAndR.Error.BogusNumber")));
 out.write("\" );\n\t\t\t\t\tcontinue;\n\t\t\t\t} ");
 out.write(" \n\t\t\t\tiUpdateInterval = Number( sI );\n\t\t\t\tBAndR_Hidden_UpdateInterval.value = sI;\n\t\t\t\tbreak;\n\t\t\t} ");
 out.write(" \n\t\t} ");
 out.write(" \n\t\tif (0 ");
 out.write("< iUpdateInterval)\n\t\t{\n\t\t\t");
 // This test runs on the server, so when Progress_Type is "question" the restart code is left out
 // of the script entirely.
 if (!"question".equals(c.var("Progress_Type"))) {
 out.write(" \n\t\t\t\toRefreshTimer = window.setTimeout(\n\t\t\t\t\thandleUpdate,\n\t\t\t\t\tNumber( iUpdateInterval ));\n\t\t\t");
 }
 out.write("\n\t\t} ");
 out.write(" \n\t} ");
 out.write(" \n} ");
 // isQuestionActive drops a stale oQuestionInfo once isNameDefined reports its editor window is
 // gone, so a closed window does not block a new one.
 out.write(" \nfunction isQuestionActive()\n{\n\t");
 out.write(" \n\tif (null == oQuestionInfo)\n\t{\n\t\t");
 out.write(" \n\t\treturn( false );\n\t} ");
 out.write(" \n\tif (!(isNameDefined( oQuestionInfo.oEditor )))\n\t{\n\t\t");
 out.write(" \n\t\toQuestionInfo = null;\n\t} ");
 out.write(" \n\treturn( null != oQuestionInfo );\n} ");
 // questionApply copies response i into hidden field BAndR_Hidden_Answer_i; with undefined
 // aResponses no fields are set. It then closes any open question window and submits the main
 // form.
 out.write(" \nfunction questionApply(\n\taResponses)\t");
 out.write(" \n{\n\t");
 out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\ti;\n\t\tvar\tiA;\n\t\tvar\tsi;\n\t\t\n\t\t\n\t\t");
 out.write(" \t\n\t\tiA = (isDefined( aResponses ) ? aResponses.length : 0);\n\t\tfor (i = 0; i ");
 out.write("< iA; i += 1)\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\tgetBAndRElement( \"BAndR_Hidden_Answer_\" + String( i ) ).value =\n\t\t\t\taResponses[i];\n\t\t} ");
 out.write(" \n\t\tif (isQuestionActive())\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\toQuestionInfo.oEditor.close();\n\t\t\toQuestionInfo = null;\n\t\t} ");
 out.write(" \n\t\tsubmit();\n\t} ");
 out.write(" \n} ");
 // questionSpawn allows one question window at a time. It stores the handle that
 // questionSpawn_Impl returns, which may be null if the window did not open.
 out.write(" \nfunction questionSpawn()\n{\n\t");
 out.write(" \n\tif (isQuestionActive())\n\t{\n\t\t");
 out.write(" \n\t\talert( \"");
 out.print(JSPConduit.toScript(c.string("BAndR.Error.EditorActive_Question")));
 out.write("\" );\n\t\treturn( false );\n\t} ");
 out.write(" \n\toQuestionInfo         = new Object();\n\toQuestionInfo.oEditor = questionSpawn_Impl();\n\t\n\t");
 out.write(" \n\treturn( true );\n} ");
 // questionSpawn_Impl opens an empty named window, then sets the question form's action and target
 // to that name and submits. The server response therefore loads into the new window.
 out.write(" \nfunction questionSpawn_Impl()\n{\n\t");
 out.write(" \n\twith (getQuestionBAndRForm())\n\t{\n\t\tvar qFeatures;\n\t\tvar\tqWI;\n\t\tvar\turl;\n\t\tvar\tw;\n\t\t\n\n\t\t");
 out.write(" \n\t\turl =\n\t\t\t(\"webacc\"                          +\n\t\t\t \"?taskId=BAndR.BAndRRPC\"          +\n\t\t\t \"&merge=BAndR.BAndREMBoxQuestion\" +\n\t\t\t \"&error=dev.GenErr\"               +\n\t\t\t \"&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 out.write("\");\n\n\t\t");
 // The window is sized 600 by 300 using the position returned by centeredWindowInfo; scrollbars
 // are on only when BAndR.Dumpall is "true".
 out.write(" \n\t\tqWI       = centeredWindowInfo( 600, 300 );\n\t\tqFeatures =\n\t\t\t(\"toolbar=no,\"              +\n\t\t\t \"location=no,\"             +\n\t\t\t \"directories=no,\"          +\n\t\t\t \"menubar=no,\"              +\n\t\t\t \"resizable=yes,\"           +\n\t\t\t ");
 if ("true".equals(c.var("BAndR.Dumpall"))) {
 out.write("\n\t\t\t \t\t\"scrollbars=yes,\"   +\n\t\t\t ");
 } else {
 out.write(" \"scrollbars=no,\"    +\n\t\t\t ");
 }
 out.write("\n\t\t\t \"width=\"  + qWI.cx + \",\" +\n\t\t\t \"height=\" + qWI.cy);\n\t\t\t \n\t\t");
 // The position keys differ by browser flag: screenX/screenY for one, left/top for the other. If
 // neither flag is "true", no position is added.
 if ("true".equals(c.var("BAndR.BrowserIsNetscape"))) {
 out.write("\n\t\t\tqFeatures +=\n\t\t\t\t(\",screenX=\" + qWI.x +\n\t\t\t\t \",screenY=\" + qWI.y);\n\t\t\t\t \n\t\t");
 } else if ("true".equals(c.var("BAndR.BrowserIsIE"))) {
 out.write("\n\t\t\tqFeatures +=\n\t\t\t\t(\",left=\" + qWI.x +\n\t\t\t\t \",top=\"  + qWI.y);\n\t\t");
 }
 out.write("\n\t\tw = window.open(\n\t\t\t\"\",\n\t\t\t\"");
 out.print( JSPConduit.toScript(c.string("BAndR.Window.Question")));
 out.write("\",\n\t\t\tqFeatures );\n\n\n\t\t");
 out.write(" \n\t\tif (null != w)\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\taction = url;\n\t\t\ttarget = \"");
 out.print( JSPConduit.toScript(c.string("BAndR.Window.Question")));
 out.write("\";\n\t\t\tsubmit();\n\t\t} ");
 out.write(" \n\t\treturn( w );\n\t} ");
 out.write(" \n} ");
 out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
 out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\t\n\t\t\n\t\t");
 out.write(" \n\t\tinitializePanel_Common();\n\t\tmsgText.focus();\n\n\n\t\t");
 // Storing "0" in the conduit when the count is undefined makes the next line write "msgText.rows
 // < 0", which is always false.
 if (!c.def("BAndR.eMBox.Response.Count")) {
 c.set("BAndR.eMBox.Response.Count", "0");
 }
 out.write("\n\t\tif (msgText.rows ");
 out.write("< ");
 out.print(c.var("BAndR.eMBox.Response.Count"));
 out.write(")\n\t\t{\n\t\t\t");
 // When there are more responses than visible rows, this scrolls the text to its end, but only for
 // the IE flag.
 if ("true".equals(c.var("BAndR.BrowserIsIE"))) {
 out.write("\n\t\t\t\tmsgText.scrollTop = msgText.scrollHeight;\n\t\t\t\t\n\t\t\t");
 }
 out.write("\n\t\t} ");
 // The timer starts on load only when the flag is active, the interval is positive, and the page
 // is not a question page.
 out.write(" \n\t\tif (bBAndRActive && (0 ");
 out.write("< iUpdateInterval))\n\t\t{\n\t\t\t");
 if (!"question".equals(c.var("Progress_Type"))) {
 out.write(" \n\t\t\t\toRefreshTimer = window.setTimeout(\n\t\t\t\t\thandleUpdate,\n\t\t\t\t\tiUpdateInterval );\n\t\t\t");
 }
 out.write("\n\t\t} ");
 out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"BAndR_Banner_Text\"] =\n\t\t\t");
 // Backup is checked before Restore, so if both are defined the Backup title wins. If neither is
 // defined, an internal-error string becomes the banner.
 if (c.def("BAndR.Backup")) { 
 out.write(" \"");
 out.print( JSPConduit.toScript(c.string( "BAndR.Backup.Title" )));
 out.write("\";\n\t\t\t");
 } else if (c.def("BAndR.Restore")) {
 out.write("\"");
 out.print( JSPConduit.toScript(c.string( "BAndR.Restore.Title" )));
 out.write("\";\n\t\t\t");
 } else {
 out.write("                     \"");
 out.print(JSPConduit.toScript(c.string( "BAndR.InternalError.UnknownBAndRMode" )));
 out.write("\";\n\t\t\t");
 }
 // Header size 2 matches the two entries written below, indexes 0 and 1.
 out.write(" \n\t\taCaptionData[\"BAndR_Header_Size\"]     = 2;\n\t\taCaptionData[\"BAndR_Header_Icon_0\"]   = \"");
 out.print(c.getModulesUrl() );
 out.write("/BAndR/images\" + \"/BAndRNCPServer.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_0\"]   = \"");
 out.print( JSPConduit.toScript(c.var("BAndR_Hidden_Server")));
 out.write("\";\n\t\taCaptionData[\"BAndR_Header_Type_0\"]   = \"");
 out.print( JSPConduit.toScript(c.string("BAndR.Common.Server")));
 out.write("\";\n\t\taCaptionData[\"BAndR_Header_Icon_1\"]   = \"");
 out.print(c.getModulesUrl() );
 out.write("/BAndR/images\" + \"/BAndRPort.gif\";\n\t\taCaptionData[\"BAndR_Header_Item_1\"]   = \"");
 out.print( JSPConduit.toScript(c.var("BAndR_Hidden_Port")));
 out.write("\";\n\t\taCaptionData[\"BAndR_Header_Type_1\"]   = \"");
 out.print( JSPConduit.toScript(c.string("BAndR.Common.Port")));
 out.write("\";\n\t\tparent.window.BAndR_BannerFrame.updateCaption( aCaptionData );\n\n\t\t\n\t\t");
 // On a question page all four navigation buttons are disabled and the question window opens at
 // once. Otherwise Back is disabled only while the flag is active, Finish and Next are always
 // disabled, and Close is left unset.
 if ("question".equals(c.var("Progress_Type"))) {
 out.write(" \n\t\t\toNavData               = new Object();\n\t\t\toNavData.disableBack   =\n\t\t\toNavData.disableClose  =\n\t\t\toNavData.disableFinish =\n\t\t\toNavData.disableNext   = true;\n\t\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\n\t\t\n\t\t\t");
 out.write(" \n\t\t\tquestionSpawn();\n\t\t\t\n\t\t");
 } else {
 out.write(" \n\t\t\toNavData               = new Object();\n\t\t\toNavData.disableBack   = bBAndRActive;\n\t\t\toNavData.disableFinish =\n\t\t\toNavData.disableNext   = true;\n\t\t\tparent.window.BAndR_NavigationFrame.updateNavigation( oNavData );\n\t\t");
 }
 out.write("\n\t} ");
 out.write(" \n} ");
 out.write(" \nfunction showHelp()\n{\n\t");
 out.write(" \n} ");
 // validateForm_PerPanel returns true only for a confirmed Cancel, for Close, and for Finish;
 // Finish first rewrites the navigation field to "BAndRPB_Close". An unrecognised button alerts
 // and returns false.
 out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
 out.write(" \n\twith (getMainBAndRForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t");
 out.write(" \n\t\tsPB = getPBClicked();\n\t\tif (\"BAndRPB_Back\" == sPB)\n\t\t{\n\t\t\t");
 // While active, Back clears the navigation field and warns; otherwise performBack runs. Both
 // paths return false.
 out.write(" \n\t\t\tif (bBAndRActive)\n\t\t\t{\n\t\t\t\t");
 out.write(" \n\t\t\t\tBAndR_Hidden_PB_Navigation.value = \"\";\n\t\t\t\talert( \"");
 out.print( JSPConduit.toScript(c.string("BAndR.Warning.CantBackWhileActive")));
 out.write("\" );\n\t\t\t} ");
 out.write(" \n\t\t\t\n\t\t\telse\n\t\t\t{\n\t\t\t\t");
 out.write(" \n\t\t\t\tperformBack();\n\t\t\t} ");
 out.write(" \n\t\t\t\n\t\t\treturn( false );\n\t\t} ");
 out.write(" \n\t\tif (\"BAndRPB_Next\" == sPB)\n\t\t{\n\t\t\treturn( false );\n\t\t} ");
 out.write(" \n\t\tif (\"BAndRPB_Cancel\" == sPB)\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\treturn( confirmCancel() );\n\t\t} ");
 out.write(" \n\t\tif (\"BAndRPB_Close\"  == sPB)\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\treturn( true );\n\t\t} ");
 out.write(" \n\t\tif (\"BAndRPB_Finish\" != sPB)\n\t\t{\n\t\t\talert( \"");
 out.print( JSPConduit.toScript(c.string("BAndR.InternalError.UnknownPB")) );
 out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
 out.write(" \n\t\tBAndR_Hidden_PB_Navigation.value = \"BAndRPB_Close\";\n\t\treturn( true );\n\t} ");
 out.write(" \n} ");
 out.write(" \n");
        } catch( Throwable t ) {
            // Partial script output is cleared before handlePageException, so the error response
            // does not start with a fragment of JavaScript.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
            return;
        } finally {
            // This runs on success and on failure, so each page context obtained above is
            // released.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
