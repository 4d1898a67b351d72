/*
 * Serves a fixed library of client-side JavaScript helpers as the response body for one HTTP
 * request, with only a few server-decided pieces. _jspService writes the script text in a single
 * pass. It fetches a JSPConduit for the request, and three spots read it: the Netscape-4 fallback
 * in the main-form lookup, the onKeyDown_Accelerator body, and the help URL and window settings in
 * runHelp. Most emitted functions find their form through getBAndRForm_Impl. The submit helpers
 * update hidden fields in the main form and then call submitMain.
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

/**
 * Servlet whose whole response comes from _jspService; it declares no state besides the static
 * include list.
 */
public class BAndRUtil_js_jsp extends org.apache.jasper.runtime.HttpJspBase {


  private static java.util.Vector _jspx_includes;

  /**
   * Returns the static _jspx_includes vector as is, exposed through the List interface.
   */
  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Sets the content type before obtaining the page context and writer, then writes the script.
   * Any Throwable is routed to the page's exception handling, and the context is always released.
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
      // Asks for a session-enabled page context with no error page, an 8192-character buffer and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");

	JSPConduit			conduit;

	// The conduit is looked up once per request; the later conditional and printed pieces all read
	// from this instance.
	conduit = JSPConduit.getJSPConduit( request );

      // canEnter is true when the element is an anchor or a push-button-type input. The key
      // handler uses it to decide whether the element handles the key itself.
      out.write("\nfunction canEnter(\n\te)\t");
      out.write("\n{\n\t");
      out.write("\n\treturn( isAnchor( e ) || isPB( e ) );\n} ");
      // canType returns false for a missing, disabled or read-only element, and otherwise true
      // only for the four text-entry input types.
      out.write("\nfunction canType(\n\te)\t");
      out.write("\n{\n\tvar\tsT;\n\n\n\t");
      out.write("\n\tif ((null == e) || e.disabled || e.readOnly)\n\t{\n\t\t");
      out.write("\n\t\treturn( false );\n\t} ");
      out.write("\n\tsT = e.type;\n\treturn(\n\t\t(\"file\"     == e.type) ||\n\t\t(\"text\"     == e.type) ||\n\t\t(\"textarea\" == e.type) ||\n\t\t(\"password\" == e.type));\n} ");
      // centeredWindowInfo clamps the requested size to the screen, then centers it. For example,
      // a 400x300 request on a 1024x768 screen gives x 312 and y 234, while a width of 2000 is cut
      // to 1024 and gives x 0.
      out.write("\nfunction centeredWindowInfo(\n\tcx,\t");
      out.write("\n\tcy)\t");
      out.write("\n{\n\tvar\toReply;\n\tvar\twsh;\n\tvar\twsw;\n\n\n\t");
      out.write("\n\twsh = window.screen.height; if (cy > wsh) cy = wsh;\n\twsw = window.screen.width;  if (cx > wsw) cx = wsw;\n\n\n\t");
      out.write("\n\toReply = new Object();\n\n\t");
      out.write("\n\toReply.cx = cx;\n\toReply.cy = cy;\n\toReply.x  = ((wsw - cx) / 2);\n\toReply.y  = ((wsh - cy) / 2);\n\n\t");
      out.write("\n\treturn( oReply );\n} ");
      // checkRB checks only the first main-form element that matches both the group name and the
      // value, then stops.
      out.write("\nfunction checkRB(\n\tsRB,\t\t");
      out.write("\n\tsRBValue)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getMainBAndRForm())\n\t{\n\t\tvar\ti;\n\n\n\t\t");
      // The loop condition is split across two writes; the client receives it as one continuous
      // statement.
      out.write("\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif ((elements[i].name  == sRB) &&\n\t\t\t\t(elements[i].value == sRBValue))\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\telements[i].checked = true;\n\t\t\t\tbreak;\n\t\t\t} ");
      out.write("\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n} ");
      // Each named getter passes a fixed form name to getBAndRForm_Impl, so callers never spell
      // the form names themselves.
      out.write("\nfunction getBannerBAndRForm()     {return( getBAndRForm_Impl( \"BAndR_BannerForm\"     ));}\nfunction getMainBAndRForm()       {return( getBAndRForm_Impl( \"BAndR_MainForm\"       ));}\nfunction getNavigationBAndRForm() {return( getBAndRForm_Impl( \"BAndR_NavigationForm\" ));}\nfunction getQuestionBAndRForm()   {return( getBAndRForm_Impl( \"BAndR_QuestionForm\"   ));}\nfunction getReturnBAndRForm()     {return( getBAndRForm_Impl( \"BAndR_ReturnForm\"     ));}\n\n\n\n");
      out.write("\nfunction getBAndRElement(\n\teName,\t\t");
      out.write("\n\tfGetForm)\t");
      out.write("\n{\n\t");
      // getBAndRElement falls back to the main form when no getter is passed or it is null. It
      // returns the first element with the name, or null.
      out.write("\n\tif ((!(isDefined( fGetForm ))) || (null == fGetForm))\n\t{\n\t\t");
      out.write("\n\t\tfGetForm = getMainBAndRForm;\n\t} ");
      out.write("\n\twith (fGetForm())\n\t{\n\t\tvar\teElement;\n\t\tvar\ti;\n\n\n\t\t");
      out.write("\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\teElement = elements[i];\n\t\t\tif (eElement.name == eName)\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\treturn( eElement );\n\t\t\t} ");
      out.write("\n\t\t} ");
      out.write("\n\t\treturn( null );\n\t} ");
      out.write("\n} ");
      // getBAndRForm_Impl searches in a fixed order: the current document, then the named frame
      // under this window, then the same frame under the parent. It returns null for an empty or
      // unrecognised form name, or when no location has the form.
      out.write("\nfunction getBAndRForm_Impl(\n\tsForm)\t");
      out.write("\n{\n\tvar\toReply;\n\n\n\t");
      out.write("\n\toReply = null;\n\tif (hasString( sForm ))\n\t{\n\t\t");
      out.write("\n\t\tif (\"BAndR_BannerForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.BAndR_BannerForm  )) oReply =                                 document.BAndR_BannerForm;\n\t\t\telse if (isDefined(        window.BAndR_BannerFrame )) oReply =        window.BAndR_BannerFrame.document.BAndR_BannerForm;\n\t\t\telse if (isDefined( parent.window.BAndR_BannerFrame )) oReply = parent.window.BAndR_BannerFrame.document.BAndR_BannerForm;\n\t\t} ");
      out.write("\n\t\telse if (\"BAndR_MainForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.BAndR_MainForm     )) oReply =                                  document.BAndR_MainForm;\n\t\t\telse if (isDefined(        window.BAndR_ContentFrame )) oReply =        window.BAndR_ContentFrame.document.BAndR_MainForm;\n\t\t\telse if (isDefined( parent.window.BAndR_ContentFrame )) oReply = parent.window.BAndR_ContentFrame.document.BAndR_MainForm;\n\n\n\t\t\t");
      // String.equals on the literal means a null or any non-"true" conduit value simply leaves
      // the fallback out of the script.
      if ("true".equals( conduit.var ("BAndR.BrowserIsNetscape4") )) {
      out.write("\n\t\t\t\tif (null == oReply)\n\t\t\t\t{\n\t\t\t\t\t");
      // The fallback reaches into a layer of the parent's content frame, named by the conduit
      // value printed into the string literal.
      out.write("\n\t\t\t\t\toReply = parent.window.BAndR_ContentFrame.document.layers[\"");
      out.print(conduit.var("BAndR.ActivityStyles.Action"));
      out.write("\"].document.BAndR_MainForm;\n\t\t\t\t} ");
} 
      out.write("\n\t\t} ");
      out.write("\n\t\telse if (\"BAndR_NavigationForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.BAndR_NavigationForm  )) oReply =                                     document.BAndR_NavigationForm;\n\t\t\telse if (isDefined(        window.BAndR_NavigationFrame )) oReply =        window.BAndR_NavigationFrame.document.BAndR_NavigationForm;\n\t\t\telse if (isDefined( parent.window.BAndR_NavigationFrame )) oReply = parent.window.BAndR_NavigationFrame.document.BAndR_NavigationForm;\n\t\t} ");
      out.write("\n\t\telse if (\"BAndR_QuestionForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.BAndR_QuestionForm )) oReply =                                  document.BAndR_QuestionForm;\n\t\t\telse if (isDefined(        window.BAndR_ContentFrame )) oReply =        window.BAndR_ContentFrame.document.BAndR_QuestionForm;\n\t\t\telse if (isDefined( parent.window.BAndR_ContentFrame )) oReply = parent.window.BAndR_ContentFrame.document.BAndR_QuestionForm;\n\t\t} ");
      out.write("\n\t\telse if (\"BAndR_ReturnForm\" == sForm)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tif      (isDefined(      document.BAndR_ReturnForm      )) oReply =                                     document.BAndR_ReturnForm;\n\t\t\telse if (isDefined(        window.BAndR_NavigationFrame )) oReply =        window.BAndR_NavigationFrame.document.BAndR_ReturnForm;\n\t\t\telse if (isDefined( parent.window.BAndR_NavigationFrame )) oReply = parent.window.BAndR_NavigationFrame.document.BAndR_ReturnForm;\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n\treturn( oReply );\n} ");
      // getPBClicked reads the hidden navigation field that performBack and handleOtherPB write
      // before submitting.
      out.write("\nfunction getPBClicked()\n{\n\t");
      out.write("\n\twith (getMainBAndRForm())\n\t{\n\t\t");
      out.write("\n\t\treturn( BAndR_Hidden_PB_Navigation.value );\n\t} ");
      out.write("\n} ");
      out.write("\nfunction getRBSelected(\n\tsRBGroup)\t");
      out.write("\n{\n\tvar\teRB;\n\n\n\t");
      // getRBSelected returns an empty string instead of null when no button in the group is
      // checked.
      out.write("\n\teRB = getRBSelected_Element( sRBGroup );\n\tif (null == eRB )\n\t\t return \"\";\n\telse return eRB.value;\n} ");
      out.write("\nfunction getRBSelected_Element(\n\tsRBGroup)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getMainBAndRForm())\n\t{\n\t\tvar\teRB;\n\t\tvar\ti;\n\n\n\t\t");
      out.write("\n\t\tfor (i = 0; i ");
      out.write("< elements.length; i += 1)\n\t\t{\n\t\t\t");
      // getRBSelected_Element returns the first checked element with the group name.
      out.write("\n\t\t\teRB = elements[i];\n\t\t\tif ((eRB.name == sRBGroup) &&\n\t\t\t\t eRB.checked)\n\t\t\t{\n\t\t\t\t");
      out.write("\n\t\t\t\treturn( eRB );\n\t\t\t} ");
      out.write("\n\t\t} ");
      out.write("\n\t\treturn( null );\n\t} ");
      out.write("\n} ");
      out.write("\nfunction handleOtherPB(\n\tsPB)\t");
      out.write("\n{\n\t");
      out.write("\n\twith (getMainBAndRForm())\n\t{\n\t\t");
      // handleOtherPB records the button in the "other" hidden field and clears the navigation
      // field, so the server sees only one. It submits only when validateForm returns true.
      out.write("\n\t\tBAndR_Hidden_PB_Other.value      = sPB;\n\t\tBAndR_Hidden_PB_Navigation.value = \"\";\n\n\t\tif (validateForm())\n\t\t{\n\t\t\t");
      out.write("\n\t\t\tsubmitMain();\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n} ");
      // hasString is false for null and for a zero-length value.
      out.write("\nfunction hasString(\n\tsValue)\t");
      out.write("\n{\n\treturn(\n\t\t(null != sValue) &&\n\t\t(0    ");
      out.write("<  sValue.length) );\n} ");
      out.write("\nfunction hiddenWindowInfo()\n{\n\tvar\toReply;\n\n\n\t");
      out.write("\n\toReply = new Object();\n\n\t");
      // hiddenWindowInfo places a 1x1 window one pixel past the bottom-right screen corner, so it
      // opens outside the visible area.
      out.write("\n\toReply.cx = 1;\n\toReply.cy = 1;\n\toReply.x  = (window.screen.width  + 1);\n\toReply.y  = (window.screen.height + 1);\n\n\t");
      out.write("\n\treturn( oReply );\n} ");
      // initializePanel_Common only clears the browser status line.
      out.write("\nfunction initializePanel_Common()\n{\n\t");
      out.write("\n\twindow.status = \"\";\n} ");
      out.write("\nfunction isAnchor(\n\te)\t");
      out.write("\n{\n\tvar\tbReply;\n\n\n\t");
      out.write("\n\tbReply = (null != e);\n\tif (bReply)\n\t{\n\t\tvar\tsT;\n\n\n\t\t");
      out.write("\n\t\tsT     = e.tagName;\n\t\tbReply = hasString( sT );\n\t\tif (bReply)\n\t\t{\n\t\t\t");
      // isAnchor compares the tag name in both letter cases, since tagName casing can vary.
      out.write("\n\t\t\tbReply = ((\"a\" == sT) || (\"A\" == sT));\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n\treturn( bReply );\n} ");
      out.write("\nfunction isDefined(\n\to)\t");
      // isDefined also treats the typeof result "unknown" as undefined, alongside "undefined".
      out.write("\n{\n\tvar\tsType;\n\n\n\tsType = typeof o;\n\treturn(\n\t\t(\"undefined\" != sType) &&\n\t\t(\"unknown\"   != sType));\n} ");
      // isNameDefined requires a non-null, defined object whose name property is a non-empty
      // string.
      out.write("\nfunction isNameDefined(\n\to)\t");
      out.write("\n{\n\tvar\tr;\n\n\n\t");
      out.write("\n\tr = (null != o);\n\tif (r)\n\t{\n\t\tvar\ts;\n\n\n\t\t");
      out.write("\n\t\ts = typeof o;\n\t\tr = ((\"undefined\" != s) && (\"unknown\" != s));\n\t\tif (r)\n\t\t{\n\t\t\t");
      out.write("\n\t\t\ts = typeof o.name;\n\t\t\tr = ((\"string\" == s) && (0 ");
      out.write("< o.name.length));\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n\treturn( r );\n} ");
      out.write("\nfunction isNavigationPB(\n\tsPB)\t");
      // isNavigationPB accepts exactly seven button names and rejects empty or null input.
      out.write("\n{\n\treturn(\n\t\thasString( sPB ) &&\n\t\t\t((\"BAndRPB_Back\"   == sPB) ||\n\t\t\t (\"BAndRPB_Cancel\" == sPB) ||\n\t\t\t (\"BAndRPB_Close\"  == sPB) ||\n\t\t\t (\"BAndRPB_Finish\" == sPB) ||\n\t\t\t (\"BAndRPB_Next\"   == sPB) ||\n\t\t\t (\"BAndRPB_Ok\"     == sPB) ||\n\t\t\t (\"BAndRPB_Start\"  == sPB)) );\n} ");
      // isOpenerValid requires an opener whose name can be read as a string.
      out.write("\nfunction isOpenerValid()\n{\n\treturn(\n\t\tisDefined( window.opener ) &&\n\t\t(typeof window.opener.name == \"string\" ));\n} ");
      out.write("\nfunction isPB(\n\te)\t");
      out.write("\n{\n\tvar\tbReply;\n\n\n\t");
      out.write("\n\tbReply = (null != e);\n\tif (bReply)\n\t{\n\t\tvar\tsT;\n\n\n\t\t");
      out.write("\n\t\tsT     = e.type;\n\t\tbReply = hasString( sT );\n\t\tif (bReply)\n\t\t{\n\t\t\t");
      // isPB accepts button, image and submit inputs only.
      out.write("\n\t\t\tbReply = (\n\t\t\t\t(\"button\" == sT) ||\n\t\t\t\t(\"image\"  == sT) ||\n\t\t \t \t(\"submit\" == sT));\n\t\t} ");
      out.write("\n\t} ");
      out.write("\n\treturn( bReply );\n} ");
      out.write("\nfunction onKeyDown_Accelerator()\n{\n\t");
// The server chooses the handler body: the full key handling when the conduit flag is "true",
// otherwise a stub that always returns true.
if ("true".equals (conduit.var ("BAndR.BrowserIsIE"))) {
      out.write("\n\t\twith (getMainBAndRForm())\n\t\t{\n\t\t\tvar\tbReply;\n\t\t\tvar\teSrc;\n\t\t\tvar\tiKey;\n\t\t\tvar\toEvent;\n\n\n\t\t\t");
      // The handler reads the key from window.event. Codes 8 and 13 go to the navigation frame's
      // back or default handler only when the source element can't use the key itself; code 27
      // always goes to the cancel handler.
      out.write("\n\t\t\toEvent = window.event;\n\t\t\teSrc   = oEvent.srcElement;\n\t\t\tiKey   = oEvent.keyCode;\n\t\t\tswitch (iKey)\n\t\t\t{\n\t\t\tcase 8:\n\t\t\t\t");
      out.write("\n\t\t\t\tbReply = canType( eSrc );\n\t\t\t\tif (!bReply)\n\t\t\t\t{\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\tbReply = parent.window.BAndR_NavigationFrame.handleBackPB();\n\t\t\t\t} ");
      out.write("\n\t\t\t\tbreak;\n\n\n\t\t\tcase 13:\n\t\t\t\t");
      out.write("\n\t\t\t\tbReply = canEnter( eSrc );\n\t\t\t\tif (!bReply)\n\t\t\t\t{\n\t\t\t\t\t");
      out.write("\n\t\t\t\t\tbReply = parent.window.BAndR_NavigationFrame.handleDefaultPB();\n\t\t\t\t} ");
      out.write("\n\t\t\t\tbreak;\n\n\n\t\t\tcase 27:\n\t\t\t\t");
      out.write("\n\t\t\t\tbReply = parent.window.BAndR_NavigationFrame.handleCancelPB();\n\t\t\t\tbreak;\n\n\n\t\t\tdefault:\n\t\t\t\t");
      // Any other key returns true, so it proceeds normally.
      out.write("\n\t\t\t\tbReply = true;\n\t\t\t\tbreak;\n\t\t\t} ");
      out.write("\n\t\t\treturn( bReply );\n\t\t} ");
} else {
      out.write("\n\t\treturn( true );\n\t");
} 
      out.write("\n} ");
      // parseLogin assumes sFullName starts with sUser plus one separator character. For example,
      // user "ab" and full name "ab.cd" give ["ab", "cd", ""].
      out.write("\nfunction parseLogin(\n\tsUser,\t");
      out.write(" \n\tsFullName )\n{\n\tvar\tparsedLogin;\n\t\n\t\n\t");
      out.write(" \n\tparsedLogin    = new Array();\n\tparsedLogin[0] = sUser;\t\t\t\t\t\t\t\t\t\t");
      out.write(" \n\tparsedLogin[1] = sFullName.substring( sUser.length + 1 );\t");
      out.write(" \n\tparsedLogin[2] = \"\";\t\t\t\t\t\t\t\t\t\t");
      out.write(" \n\n\t");
      out.write(" \t\n\treturn parsedLogin;\n} ");
      // performBack marks the navigation field as Back and submits without calling validateForm.
      out.write("\nfunction performBack()\n{\n\t");
      out.write("\n\twith (getMainBAndRForm())\n\t{\n\t\t");
      out.write("\n\t\tBAndR_Hidden_PB_Navigation.value = \"BAndRPB_Back\";\n\t\tsubmitMain();\n\t} ");
      out.write("\n} ");
      // performReturn hands control to processOnComplete in the parent window.
      out.write("\nfunction performReturn()\n{\n\t");
      out.write("\n\tparent.window.processOnComplete();\n} ");
      out.write("\nfunction runHelp(\n\tsHelpKey)\t");
      out.write("\n{\n\t");
      // runHelp builds the URL from the modules URL, "/BAndR/help/", the language string and the
      // key. The window name and size come from conduit strings.
      out.write("\n\twindow.open(\n        \"");
      out.print(conduit.getModulesUrl());
      out.write("/BAndR/help/");
      out.print(conduit.string ("BAndR.Lang"));
      out.write("/\" + sHelpKey,\n\t\t\"");
      out.print(conduit.string("Help.WindowName"));
      // The features string turns off the toolbar, location and directories, and allows menus,
      // scrollbars and resizing.
      out.write("\",\n\t\t(\"toolbar=no\"                       +\n\t\t \",location=no\"                     +\n\t\t \",directories=no\"                  +\n\t\t \",menubar=yes\"                     +\n\t\t \",scrollbars=yes\"                  +\n\t\t \",resizable=yes\"                   +\n\t\t \",width=");
      out.print(conduit.string("Help.WindowWidth"));
      out.write("\" +\n\t\t \",height=");
      out.print(conduit.string("Help.WindowHeight"));
      out.write("\") );\n} ");
      out.write("\nfunction submitMain()\n{\n\t");
      out.write("\n\twith (getMainBAndRForm())\n\t{\n\t\t");
      // submitMain first tells the navigation frame to show disabled buttons, looking in this
      // window and then the parent, and only then submits the main form.
      out.write("\n\t\tif      (isDefined(        window.BAndR_NavigationFrame ))        window.BAndR_NavigationFrame.showDisabledButtons();\n\t\telse if (isDefined( parent.window.BAndR_NavigationFrame )) parent.window.BAndR_NavigationFrame.showDisabledButtons();\n\n\t\t");
      out.write("\n\t\tsubmit();\n\t} ");
      out.write("\n} ");
      out.write("\nfunction validateForm()\n{\n\t");
      // validateForm delegates to validateForm_PerPanel; its boolean result decides whether
      // handleOtherPB submits.
      out.write("\n\treturn( validateForm_PerPanel() );\n} ");
      out.write("\n");
    } catch (Throwable t) {
      // On failure the buffered script is discarded, so a partial library is not sent before the
      // exception is handled.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
